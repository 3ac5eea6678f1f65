/*
 * Tests the endurance tracker view under Robolectric: each test builds it from the sample workout
 * resource, records every fired event by name, then reads widgets through child-index paths below
 * the root container. The helpers at, text, pixel and event all read the fields that show fills in
 * (activity, proxy, root, events), so show must run first in every test. The index paths spell out
 * the expected layout of header, exercise groups and insert button, so one layout change in the
 * proxy breaks many paths at once.
 */
package com.alremex.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alremex.functionalflex.FunctionalFlexActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test does the host's part: creates the proxy with its creation options, shows its view in
 * the launcher activity, reloads it with the sample workout, then calls a method or taps a view.
 */
@RunWith(RobolectricTestRunner.class)
public class EnduranceViewProxyTest {
    /**
     * Only these names get a listener; an event that is not listed here is never recorded, and
     * event() on it fails with a NullPointerException.
     */
    private static final String[] EVENTS = {"onInsertExercise", "onSubstitute", "onExerciseImageClicked",
            "onTimerClicked", "onInlineTimerClicked", "onAddNewSetClicked", "onAutoSave", "onAddNewSupsersetClicked",
            "onStatsContainerClicked", "onUpcomingClicked", "onDownloadExerciseImage"};
    /**
     * A one-set cardio exercise used by the append and substitute tests, which look for its name
     * in the rebuilt view.
     */
    private static final String BIKE = "{\"dailyExerciseID\": 21, \"def\": {\"id\": 9, \"name\": \"Bike\", \"sets\": 1,"
            + " \"recordType\": \"cardio\"}, \"stats\": []}";
    /**
     * Opaque ARGB colours compared with the pixel at (24, 24) of an icon; the timer test expects
     * RED on the running timer and GREY on the others.
     */
    private static final int GREY = 0xFF787878;
    private static final int RED = 0xFFDC2828;

    /**
     * Payloads per event name in firing order; JUnit 4 creates a new test instance per test
     * method, so nothing carries over between tests.
     */
    private final Map<String, List<HashMap<String, Object>>> events = new HashMap<>();
    private Activity activity;
    private EnduranceViewProxy proxy;
    private LinearLayout root;

    /**
     * Most tests need the workout shown and then reloaded, as the host does.
     */
    private void show(int mode) throws Exception {
        show(mode, true);
    }

    @SuppressWarnings("unchecked")
    private void show(int mode, boolean reload) throws Exception {
        String json;
        try (InputStream in = getClass().getResourceAsStream("/tracker-sample.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        activity = Robolectric.setupActivity(FunctionalFlexActivity.class);
        proxy = new EnduranceViewProxy();
        KrollDict options = new KrollDict();
        options.put("jsonData", json);
        options.put("mode", mode);
        proxy.handleCreationDict(options);
        proxy.setActivity(activity);
        root = (LinearLayout) proxy.createView(activity).getNativeView();
        activity.setContentView(root);
        for (String name : EVENTS) {
            // computeIfAbsent creates the list on the first firing, so events.get stays null for
            // an event that never fired.
            proxy.addEventListener(name, data -> events.computeIfAbsent(name, n -> new ArrayList<>())
                    .add((HashMap<String, Object>) data));
        }
        if (reload) {
            proxy.reload(json, mode);
        }
    }

    /** The view at the child indexes below the root container. */
    private View at(int... path) {
        View view = root;
        for (int index : path) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        return view;
    }

    private String text(int... path) {
        return ((TextView) at(path)).getText().toString();
    }

    /**
     * Takes an ImageView's drawable, or else a TextView's left compound drawable (a button's
     * icon), and samples the pixel at (24, 24), so the drawable must be a BitmapDrawable at least
     * 25 pixels wide and high.
     */
    private int pixel(int... path) {
        View view = at(path);
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : ((TextView) view).getCompoundDrawables()[0];
        return ((BitmapDrawable) drawable).getBitmap().getPixel(24, 24);
    }

    /**
     * Returns the payload of the latest firing; an event that never fired throws here.
     */
    private HashMap<String, Object> event(String name) {
        List<HashMap<String, Object>> fired = events.get(name);
        return fired.get(fired.size() - 1);
    }

    @Test
    public void creationOptionsShowTheWorkoutWithoutReload() throws Exception {
        // With reload skipped, the creation options alone must lay out the workout: one child
        // under the root and the title in the header.
        show(EnduranceViewProxy.TRACKER_MODE_EDIT, false);

        assertEquals(1, root.getChildCount());
        assertEquals("Leg day", text(0, 0, 0));
    }

    @Test
    public void editModeShowsTheWorkout() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        assertEquals("Leg day", text(0, 0, 0));
        assertEquals("Regular", text(0, 0, 1, 1));
        assertEquals("Next: Friday", text(0, 0, 4));
        // Two groups under the exercise list: superset A and the cardio run, which stands alone.
        assertEquals(2, ((ViewGroup) at(0, 1)).getChildCount());
        // Superset A: title, Squat (header, sets), Plank (header, sets), add-superset button.
        assertEquals("Superset A", text(0, 1, 0, 0));
        assertEquals("Squat", text(0, 1, 0, 1, 1, 0));
        // Squat: set, rest, set, rest, Add set; the first set filled from the stats.
        assertEquals(5, ((ViewGroup) at(0, 1, 0, 2)).getChildCount());
        assertEquals("Set 1", text(0, 1, 0, 2, 0, 0));
        assertTrue(at(0, 1, 0, 2, 0, 1) instanceof EditText);
        assertEquals("80", text(0, 1, 0, 2, 0, 1));
        assertEquals("kg", text(0, 1, 0, 2, 0, 2));
        assertEquals("10", text(0, 1, 0, 2, 0, 3));
        // The second Squat set has no stats, so its weight field is empty.
        assertEquals("", text(0, 1, 0, 2, 2, 1));
        // Rest rows sit between sets; the inline timer test reads this same rest as 60 seconds,
        // shown here as 1 min.
        assertEquals("1 min", text(0, 1, 0, 2, 1, 0));
        assertEquals("Add set", text(0, 1, 0, 2, 4));
        // Plank rests first; its 75 seconds show as minutes and seconds.
        assertEquals("30 sec", text(0, 1, 0, 4, 0, 0));
        // 75 seconds split as 75 / 60 = 1 minute and 75 % 60 = 15 seconds; getData joins them back
        // as 75.0.
        assertEquals("1", text(0, 1, 0, 4, 1, 1));
        assertEquals("15", text(0, 1, 0, 4, 1, 3));
        assertEquals("Add round", text(0, 1, 0, 5));
        // The cardio run stands alone, with its zone in bpm and all six fields.
        assertEquals("Cardio", text(0, 1, 1, 0));
        assertEquals("5 km (133 - 152 bpm)", text(0, 1, 1, 1, 1, 1));
        // 90 seconds shown as 1 * 60 + 30; the timer test reads the same header timer as
        // restTimeVal 90.
        assertEquals("1m 30s", text(0, 1, 1, 1, 2));
        // The cardio set row holds its six values at the odd indexes 1 to 11.
        assertEquals("2 30 1.5 10 120 4", String.join(" ", text(0, 1, 1, 2, 0, 1), text(0, 1, 1, 2, 0, 3),
                text(0, 1, 1, 2, 0, 5), text(0, 1, 1, 2, 0, 7), text(0, 1, 1, 2, 0, 9), text(0, 1, 1, 2, 0, 11)));
        assertEquals("Insert exercise", text(0, 2));
    }

    @Test
    public void previewModeIsReadOnlyAndReportsStatsTaps() throws Exception {
        // Preview is expected to drop the insert button (two children under the root's first
        // child) and the Add set button (four rows), to give the exercise header only two
        // children, and to show values as plain text rather than EditText.
        show(EnduranceViewProxy.TRACKER_MODE_PREVIEW);

        assertEquals(2, ((ViewGroup) at(0)).getChildCount());
        assertEquals(4, ((ViewGroup) at(0, 1, 0, 2)).getChildCount());
        assertEquals(2, ((ViewGroup) at(0, 1, 0, 1)).getChildCount());
        assertFalse(at(0, 1, 0, 2, 0, 1) instanceof EditText);
        assertEquals("80", text(0, 1, 0, 2, 0, 1));

        // Tapping the whole stats container, not one field, fires the event with the exercise as a
        // JSON string.
        at(0, 1, 0, 2).performClick();
        assertTrue(((String) event("onStatsContainerClicked").get("exercise")).contains("\"name\":\"Squat\""));
    }

    @Test
    public void getDataReturnsWhatWasEntered() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);
        ((TextView) at(0, 1, 0, 2, 2, 3)).setText("8");
        ((TextView) at(0, 1, 1, 2, 0, 1)).setText("0");
        ((TextView) at(0, 1, 1, 2, 0, 3)).setText("0");

        // getData returns a JSON array string with one entry per exercise in view order: Squat
        // (11), Plank, then the run.
        JSONArray data = new JSONArray(proxy.getData());
        assertEquals(3, data.length());
        assertEquals(11, data.getJSONObject(0).getInt("dailyExerciseID"));
        // The typed 8 shows up in the second set's reps, while its untouched weight stays an empty
        // string.
        assertEquals("[{\"weight\":\"80\",\"reps\":\"10\"},{\"weight\":\"\",\"reps\":\"8\"}]",
                data.getJSONObject(0).getJSONArray("stats").toString());
        assertEquals("75.0", data.getJSONObject(1).getJSONArray("stats").getJSONObject(0).getString("time"));
        JSONObject run = data.getJSONObject(2).getJSONArray("stats").getJSONObject(0);
        // Zero in both time fields comes back as an empty time, unlike a time-type exercise, where
        // ExerciseTest expects 0.0.
        assertEquals("", run.getString("time"));
        assertEquals("1.5", run.getString("distance"));
    }

    @Test
    public void typingAutoSaves() throws Exception {
        // setText alone fires onAutoSave, so saving follows text changes; the second set reports
        // setID 1, so set IDs count from 0.
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);
        ((TextView) at(0, 1, 0, 2, 2, 3)).setText("8");

        HashMap<String, Object> saved = event("onAutoSave");
        assertEquals(11, saved.get("dailyExerciseID"));
        assertEquals(1, saved.get("setID"));
        assertEquals("8", saved.get("value"));
        assertEquals("reps", saved.get("unit"));
    }

    @Test
    public void addSetAddsRowsBeforeTheButton() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // Add set puts Set 3 at index 4 and its rest at 5, moving the button from 4 to 6, so 5
        // children become 7; the event reports the new count of 3.
        at(0, 1, 0, 2, 4).performClick();
        ViewGroup squat = (ViewGroup) at(0, 1, 0, 2);
        assertEquals(7, squat.getChildCount());
        assertEquals("Set 3", text(0, 1, 0, 2, 4, 0));
        assertEquals("1 min", text(0, 1, 0, 2, 5, 0));
        assertTrue(squat.getChildAt(6) instanceof Button);
        assertEquals(3, event("onAddNewSetClicked").get("sets"));
        assertEquals(11, event("onAddNewSetClicked").get("dailyExerciseID"));

        // Plank rests before each set.
        at(0, 1, 0, 4, 2).performClick();
        assertEquals("30 sec", text(0, 1, 0, 4, 2, 0));
        assertEquals("Set 2", text(0, 1, 0, 4, 3, 0));
        // A cardio set has all six fields.
        at(0, 1, 1, 2, 1).performClick();
        // The new cardio row has 13 children, the same shape as the first row, whose values sit at
        // the odd indexes.
        assertEquals(13, ((ViewGroup) at(0, 1, 1, 2, 1)).getChildCount());
    }

    @Test
    public void insertExerciseThenAppend() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // The insert button reports an empty value.
        at(0, 2).performClick();
        assertEquals("", event("onInsertExercise").get("value"));

        // An exercise without "def" is left out.
        proxy.appendExercises("[{\"dailyExerciseID\": 99}, " + BIKE + "]");
        // Only Bike is added, so the group count goes from 2 to 3, and it lands after the existing
        // groups.
        assertEquals(3, ((ViewGroup) at(0, 1)).getChildCount());
        assertEquals("Bike", text(0, 1, 2, 1, 1, 0));
        assertEquals("Set 1", text(0, 1, 2, 2, 0, 0));
    }

    @Test
    public void substituteReportsTheSupersetAndReplacesIt() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // The run header's fourth child is the substitute button; it reports the group position as
        // the string "1", and the exercise's daily ID and record type.
        at(0, 1, 1, 1, 3).performClick();
        HashMap<String, Object> substitute = event("onSubstitute");
        assertEquals("1", substitute.get("index"));
        assertEquals(13, substitute.get("dailyExerciseID"));
        assertEquals("cardio", substitute.get("recordType"));

        // Replacing the group at index 1 swaps the run for Bike, keeps the count at 2 and leaves
        // superset A untouched.
        proxy.substituteExercises("{\"index\": 1, \"exercises\": [" + BIKE + "]}");
        assertEquals(2, ((ViewGroup) at(0, 1)).getChildCount());
        assertEquals("Bike", text(0, 1, 1, 1, 1, 0));
        assertEquals("Squat", text(0, 1, 0, 1, 1, 0));
    }

    @Test
    public void workoutStatusChangesTheStatusImage() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);
        // The colour is sampled before the update so the test also proves that the image changed,
        // not only that it ends on the tracked colour.
        int scheduled = pixel(0, 0, 2);

        proxy.updateWorkoutStatus("tracked");
        assertEquals(0xFF28A03C, pixel(0, 0, 2));
        assertTrue(scheduled != pixel(0, 0, 2));
    }

    @Test
    public void pastStatsBecomeHints() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // Past stats are matched by definition id, 5 for Squat and 7 for the run, and are shown as
        // hints.
        proxy.setPastStats("[{\"id\": 5, \"stats\": [{\"weight\": \"75\", \"reps\": \"12\"}]},"
                + " {\"id\": 7, \"stats\": [{\"time\": \"600\", \"level\": \"6\"}]}]");
        assertEquals("75", ((TextView) at(0, 1, 0, 2, 0, 1)).getHint().toString());
        assertEquals("12", ((TextView) at(0, 1, 0, 2, 0, 3)).getHint().toString());
        // The run's past time of 600 seconds shows as 10 in its first time field, so that field
        // holds minutes: 600 / 60 = 10.
        assertEquals("10", ((TextView) at(0, 1, 1, 2, 0, 1)).getHint().toString());
        assertEquals("6", ((TextView) at(0, 1, 1, 2, 0, 11)).getHint().toString());
    }

    @Test
    public void timersReportTheirTimeAndShowRunning() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // The run header's timer reports its 90-second rest.
        at(0, 1, 1, 1, 2).performClick();
        assertEquals(90, event("onTimerClicked").get("restTimeVal"));

        // The inline timer in Squat's second rest row (index 3) reports 60 seconds.
        at(0, 1, 0, 2, 3, 1).performClick();
        assertEquals(60, event("onInlineTimerClicked").get("restTimeVal"));
        // After an inline tap, timerClicked(1) lights only the tapped timer RED, while Squat's
        // other rest and Plank's rest stay GREY.
        proxy.timerClicked(1);
        assertEquals(RED, pixel(0, 1, 0, 2, 3, 1));
        assertEquals(GREY, pixel(0, 1, 0, 2, 1, 1));
        assertEquals(GREY, pixel(0, 1, 0, 4, 0, 1));

        proxy.timerClicked(0);
        assertEquals(GREY, pixel(0, 1, 0, 2, 3, 1));
        // A start after a stop leaves the icon GREY, so the tapped timer is not remembered past
        // timerClicked(0).
        proxy.timerClicked(1);
        assertEquals(GREY, pixel(0, 1, 0, 2, 3, 1));
    }

    @Test
    public void upcomingTextIsReportedAndUpdated() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // The upcoming text reports its current text, so after the update it must report the new
        // one.
        at(0, 0, 4).performClick();
        assertEquals("Next: Friday", event("onUpcomingClicked").get("value"));

        proxy.updateWorkoutUpcomingData("Next: Monday");
        assertEquals("Next: Monday", text(0, 0, 4));
        at(0, 0, 4).performClick();
        assertEquals("Next: Monday", event("onUpcomingClicked").get("value"));
    }

    @Test
    public void missingExerciseImageIsRequestedThenShown() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);
        // Reload requests one download per sample exercise whose image file is missing: three
        // requests, Squat (definition id 5) first.
        assertEquals(3, events.get("onDownloadExerciseImage").size());
        assertTrue(((String) events.get("onDownloadExerciseImage").get(0).get("exercise")).contains("\"id\":5"));

        // The file is written under the app's private appdata directory with a name built from
        // definition id 5; the running-timer asset serves only as a readable picture, so the shown
        // image samples as RED.
        File dir = activity.getApplication().getDir("appdata", Context.MODE_PRIVATE);
        try (InputStream in = activity.getAssets().open("Resources/images/tracker/timerRunning.png")) {
            Files.write(new File(dir, "exerciseImg.5.texercise.index1.jpg").toPath(), in.readAllBytes());
        }
        proxy.setExerciseImage("5");
        assertEquals(RED, pixel(0, 1, 0, 1, 0));

        at(0, 1, 0, 1, 0).performClick();
        assertTrue(((String) event("onExerciseImageClicked").get("exercise")).contains("\"name\":\"Squat\""));
    }

    @Test
    public void addSupersetReportsOneMoreSet() throws Exception {
        show(EnduranceViewProxy.TRACKER_MODE_EDIT);

        // Index 5 of superset A is the Add round button that follows Plank.
        at(0, 1, 0, 5).performClick();
        assertEquals(1, event("onAddNewSupsersetClicked").get("superSetID"));
        assertEquals(3, event("onAddNewSupsersetClicked").get("sets"));
    }
}
