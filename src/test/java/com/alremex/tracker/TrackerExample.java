/*
 * Prints rather than asserts, so its output is for a person to read. It picks the workout file
 * from the tracker.json system property or falls back to the bundled sample. It then builds the
 * tracker in edit mode in the same order as the tests and attaches printing listeners. After the
 * reload it walks the view tree depth first and prints getData.
 */
package com.alremex.tracker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alremex.functionalflex.FunctionalFlexActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, as the app's JavaScript does it: opens the app, shows the tracker with the
 * workout from -Dtracker.json (default: the sample workout), prints every event, the view tree and
 * getData(). Run: mvn -q test -Dtest=TrackerExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerExample {
    /**
     * Same events as EnduranceViewProxyTest plus myeho, each with a listener that prints its
     * payload.
     */
    private static final String[] EVENTS = {"onInsertExercise", "onSubstitute", "onExerciseImageClicked",
            "onTimerClicked", "onInlineTimerClicked", "onAddNewSetClicked", "onAutoSave", "onAddNewSupsersetClicked",
            "onStatsContainerClicked", "onUpcomingClicked", "onDownloadExerciseImage", "myeho"};

    @Test
    public void showTracker() throws Exception {
        String file = System.getProperty("tracker.json");
        String json;
        // An empty property counts as unset; a relative path is resolved against the JVM's working
        // directory.
        if (file == null || file.isEmpty()) {
            try (InputStream in = getClass().getResourceAsStream("/tracker-sample.json")) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } else {
            // A missing file makes readAllBytes throw, failing the run with the path in the
            // exception.
            json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        }

        FunctionalFlexActivity activity = Robolectric.setupActivity(FunctionalFlexActivity.class);
        EnduranceViewProxy proxy = new EnduranceViewProxy();
        KrollDict options = new KrollDict();
        options.put("jsonData", json);
        options.put("mode", EnduranceViewProxy.TRACKER_MODE_EDIT);
        proxy.handleCreationDict(options);
        proxy.setActivity(activity);
        View view = proxy.createView(activity).getNativeView();
        activity.setContentView(view);
        for (String name : EVENTS) {
            proxy.addEventListener(name, data -> System.out.println("event " + name + " " + data));
        }

        // Reload comes after the listeners so events fired during layout are printed, and it
        // reuses the mode the proxy took from the creation options.
        proxy.reload(json, proxy.getMode());
        System.out.println("view tree:");
        print(view, "  ");
        System.out.println("getData(): " + proxy.getData());
    }

    /**
     * One line per view, indented two more spaces per level, adding the quoted text and hint for
     * any TextView, which includes buttons and edit texts.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A null hint is left out, but an empty hint still prints as hint "".
            line += " \"" + textView.getText() + "\"" + (textView.getHint() == null ? "" : " hint \"" + textView.getHint() + "\"");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
