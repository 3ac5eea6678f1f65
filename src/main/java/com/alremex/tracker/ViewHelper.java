/*
 * Builds the tracker screen from the host's JSON, rebuilds parts of it on later calls, and reads
 * the entered values back. Model objects ride in view tags: the Workout on the tracker view,
 * ProfileUnits on the supersets container, each Exercise on its header row and set container, so
 * later calls find their data by child index and tag instead of keeping fields. createTrackerView
 * must run first; every other public method takes the rootContainer that holds its result as child
 * 0. Taps and typed values go back to EnduranceViewProxy through MyOnClickListener and onAutoSave.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the tracker's views in code and reads them back. The tree below the proxy's rootContainer:
 * tracker view (tag: Workout) > header, supersets container (tag: ProfileUnits), Insert exercise
 * button (edit mode). Each superset holds its title, then per exercise a header row and a set
 * container (both tagged with the Exercise), then the add-superset button (edit mode). A set
 * container holds set rows (tag SET_ROW) and rest rows (tag: their index), and in edit mode the
 * Add set button last.
 */
public class ViewHelper {
    /**
     * Tag of every set row; getSetRowFields uses it to tell set rows from rest rows, whose tag is
     * an Integer, and from the untagged Add set button.
     */
    private static final String SET_ROW = "setRow";
    private static final String IDLE_TIMER_IMAGE = "/images/tracker/timer.png";
    private static final String RUNNING_TIMER_IMAGE = "/images/tracker/timerRunning.png";
    private static final String EXERCISE_IMAGE_PLACEHOLDER = "/images/tracker/exerciseImage.png";
    private static final String SUBSTITUTE_IMAGE = "/images/tracker/exerciseMore.png";
    /**
     * Unit types of a cardio row's six fields, in the same order as the labels in createCardioSet,
     * the values from getSetValues and the slots read in getWorkoutStatsFromGUI; "time" appears
     * twice, once for minutes and once for seconds.
     */
    private static final String[] CARDIO_UNIT_TYPES = {"time", "time", "distance", "speed", "calories", "level"};
    // Children of the header.
    private static final int STATUS_IMAGE = 2;
    /**
     * These indexes follow the add order in createHeader: 0 name, 1 type row, 2 workout image, 3
     * instructions, 4 upcoming text; reordering createHeader breaks updateWorkoutStatus and
     * onUpdateUpcomingText.
     */
    private static final int UPCOMING_TEXT = 4;
    /**
     * Side of the exercise image in pixels, since LayoutParams sizes are given in pixels.
     */
    private static final int IMAGE_SIZE = 96;

    /**
     * Needs "workout" and "exercises" in the JSON; a missing "units" object falls back to kg and
     * km. A JSONException is printed and the view comes back with whatever was added before the
     * failure, so a bad "exercises" array still leaves the header on screen.
     */
    public static View createTrackerView(String jsonData, Activity activity, EnduranceViewProxy proxy) {
        LinearLayout trackerView = layout(activity, LinearLayout.VERTICAL);
        try {
            JSONObject data = new JSONObject(jsonData);
            Workout workout = Workout.fromJson(data.getJSONObject("workout"));
            JSONObject unitsJO = data.optJSONObject("units");
            if (unitsJO == null) unitsJO = new JSONObject();
            ProfileUnits units = new ProfileUnits(unitsJO.optString("weight", "kg"), unitsJO.optString("distance", "km"));

            // The workout tag and the attached, tagged supersets container must be in place before
            // addSupersets, because createSuperset reads the workout from its container's parent
            // tag and the units from the container's own tag.
            trackerView.setTag(workout);
            trackerView.addView(createHeader(activity, workout, proxy));
            LinearLayout supersetsContainer = layout(activity, LinearLayout.VERTICAL);
            supersetsContainer.setTag(units);
            trackerView.addView(supersetsContainer);
            addSupersets(supersetsContainer, parseExercises(data.getJSONArray("exercises"), units), activity, proxy);

            if (isEditMode(proxy)) {
                // Added after the supersets container, so supersets appended later still land
                // above this button.
                trackerView.addView(button(activity, "Insert exercise",
                        new MyOnClickListener("onInsertExerciseClicked", proxy, null, "")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return trackerView;
    }

    /**
     * Children go in the order that STATUS_IMAGE and UPCOMING_TEXT index.
     */
    private static LinearLayout createHeader(Activity activity, Workout workout, EnduranceViewProxy proxy) {
        LinearLayout header = layout(activity, LinearLayout.VERTICAL);
        TextView name = text(activity, workout.getName());
        name.setTextSize(20);
        header.addView(name);
        LinearLayout typeRow = layout(activity, LinearLayout.HORIZONTAL);
        typeRow.addView(image(activity, workout.getTypeImagePath()));
        typeRow.addView(text(activity, workout.getTypeText()));
        header.addView(typeRow);
        header.addView(image(activity, workout.getImagePath()));
        header.addView(text(activity, workout.getInstructions()));
        // The upcoming text starts empty; showUpcomingText fills it and attaches its listener, the
        // same path onUpdateUpcomingText takes later.
        TextView upcoming = text(activity, "");
        header.addView(upcoming);
        showUpcomingText(upcoming, workout.getUpcomingText(), proxy);
        return header;
    }

    private static void showUpcomingText(TextView upcoming, String text, EnduranceViewProxy proxy) {
        upcoming.setText(text);
        // Each call replaces the previous listener, so a tap always reports the text last shown.
        upcoming.setOnClickListener(new MyOnClickListener("onUpcomingClicked", proxy, null, text));
    }

    /**
     * An exercise that Exercise.fromJson cannot read is left out.
     */
    private static ArrayList<Exercise> parseExercises(JSONArray exercisesJA, ProfileUnits units) throws JSONException {
        ArrayList<Exercise> exercises = new ArrayList<Exercise>();
        for (int i = 0; i < exercisesJA.length(); i++) {
            Exercise exercise = Exercise.fromJson(exercisesJA.getJSONObject(i), units);
            if (exercise != null) {
                // -1 matches no rest row, whose index tags start at 0, so no rest timer shows as
                // running when the exercise first appears.
                exercise.setRestTimerIndex(-1);
                exercises.add(exercise);
            }
        }
        return exercises;
    }

    /**
     * Consecutive exercises with one superSetID form a superset; an exercise with superSetID 0
     * stands alone.
     */
    private static void addSupersets(LinearLayout supersetsContainer, ArrayList<Exercise> exercises, Activity activity, EnduranceViewProxy proxy) {
        // A new group starts on every call, so exercises appended later never join a superset
        // already on screen, even when they share its superSetID.
        ArrayList<Exercise> superset = new ArrayList<Exercise>();
        for (Exercise exercise : exercises) {
            // Example with superSetIDs 5, 5, 0, 0, 7, 7, 3: the groups are [5, 5], [0], [0], [7,
            // 7], [3]. An ID of 0 or a change from the group's first ID closes the open group, so
            // an exercise with ID 0 always stands alone.
            if (!superset.isEmpty() && (exercise.getSuperSetID() == 0 || exercise.getSuperSetID() != superset.get(0).getSuperSetID())) {
                supersetsContainer.addView(createSuperset(supersetsContainer, superset, activity, proxy));
                superset = new ArrayList<Exercise>();
            }
            superset.add(exercise);
        }
        // Flushes the last open group, which the loop itself never closes.
        if (!superset.isEmpty()) {
            supersetsContainer.addView(createSuperset(supersetsContainer, superset, activity, proxy));
        }
    }

    private static LinearLayout createSuperset(LinearLayout supersetsContainer, ArrayList<Exercise> exercises, Activity activity, EnduranceViewProxy proxy) {
        // The container must already sit in the tracker view; exercises must be non-empty, since
        // only the first one supplies the title and the add-superset button.
        Workout workout = (Workout) ((View) supersetsContainer.getParent()).getTag();
        ProfileUnits units = (ProfileUnits) supersetsContainer.getTag();
        boolean edit = isEditMode(proxy);
        LinearLayout superset = layout(activity, LinearLayout.VERTICAL);
        Exercise first = exercises.get(0);
        // Falls back to the round title when the first exercise has no superset title.
        superset.addView(text(activity, first.getSuperSetTitle().isEmpty() ? first.getRoundTitle() : first.getSuperSetTitle()));

        for (Exercise exercise : exercises) {
            superset.addView(createExerciseHeader(activity, exercise, workout, proxy));
            LinearLayout setContainer = layout(activity, LinearLayout.VERTICAL);
            setContainer.setTag(exercise);
            superset.addView(setContainer);
            ArrayList<ExerciseAbstractSet> stats = exercise.getStatsArray();
            for (int i = 0; i < exercise.getSets(); i++) {
                // Stats that are null or shorter than getSets give a null set for the remaining
                // rows, which become blank fields.
                ExerciseAbstractSet set = stats != null && i < stats.size() ? stats.get(i) : null;
                // Example with 3 sets and a positive rest time: when rest comes next the rows are
                // rest 0, Set 1, rest 1, Set 2, rest 2, Set 3; otherwise Set 1, rest 1, Set 2,
                // rest 2, Set 3, rest 3.
                if (exercise.getRestTime() > 0 && exercise.getRestIsNext()) {
                    createInlineRestView(setContainer, activity, exercise, false, i, proxy);
                }
                if (exercise.getRecordType().equals("cardio")) {
                    // A cardio exercise's stats must be ExerciseCardioSet, or the cast throws
                    // ClassCastException; a missing set becomes an empty ExerciseCardioSet because
                    // getSetValues would fail on null.
                    createCardioSet(setContainer, activity, exercise, units, i, set == null ? new ExerciseCardioSet() : (ExerciseCardioSet) set, false, proxy);
                } else {
                    // Here null may pass through, because createSet turns it into two empty
                    // values.
                    createSet(setContainer, activity, exercise, i, (ExerciseSet) set, false, proxy);
                }
                if (exercise.getRestTime() > 0 && !exercise.getRestIsNext()) {
                    createInlineRestView(setContainer, activity, exercise, false, i + 1, proxy);
                }
            }
            // In edit mode the Add set button is added after every row, which addRow's beforeLast
            // relies on; in view mode the whole container takes the tap instead.
            if (edit) {
                setContainer.addView(button(activity, "Add set",
                        new MyOnClickListener("onAddNewSetClicked", proxy, exercise, "", workout, units)));
            } else {
                setContainer.setOnClickListener(new MyOnClickListener("onStatsContainerClicked", proxy, exercise, ""));
            }
        }

        // Shown only in edit mode and only when the first exercise has a non-empty title for this
        // button.
        if (edit && !first.getAddNewSupersetTitle().isEmpty()) {
            superset.addView(button(activity, first.getAddNewSupersetTitle(),
                    new MyOnClickListener("onAddNewSupsersetClicked", proxy, first, "")));
        }
        return superset;
    }

    private static LinearLayout createExerciseHeader(Activity activity, Exercise exercise, Workout workout, EnduranceViewProxy proxy) {
        LinearLayout row = layout(activity, LinearLayout.HORIZONTAL);
        // The Exercise tag plus HORIZONTAL orientation is how getExerciseViews finds this row; the
        // image must stay child 0 for setExerciseImage.
        row.setTag(exercise);

        ImageView image = new ImageView(activity);
        image.setLayoutParams(new LinearLayout.LayoutParams(IMAGE_SIZE, IMAGE_SIZE));
        image.setOnClickListener(new MyOnClickListener("onExerciseImageClicked", proxy, exercise, ""));
        Bitmap bitmap = getCachedImage(activity, exercise);
        // Without a cached image the placeholder shows and the proxy is asked to download it;
        // setExerciseImage later swaps in the image, matching on the same id string.
        if (bitmap == null) {
            bitmap = Util.getAssetsImage(activity, EXERCISE_IMAGE_PLACEHOLDER);
            proxy.onDownloadImage(Integer.toString(exercise.getId()), exercise);
        }
        image.setImageBitmap(bitmap);
        row.addView(image);

        LinearLayout texts = layout(activity, LinearLayout.VERTICAL);
        // Width 0 with weight 1 lets the text column take whatever space the image and buttons
        // leave.
        texts.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        texts.addView(text(activity, exercise.getName()));
        String zoneText = exercise.getTargetDetail() == null ? "" : exercise.getTargetDetail().getFormatedText(workout.getMaxHeartRate());
        // The zone text needs the workout's maximum heart rate; trim drops the extra space when
        // one part is empty, so target "Zone 2" with no zone shows "Zone 2".
        texts.addView(text(activity, (exercise.getTarget() + " " + zoneText).trim()));
        row.addView(texts);

        // The interval timer button appears only for a positive interval time.
        if (exercise.getIntervalTime() > 0) {
            row.addView(button(activity, Util.formateTimeToShortString(exercise.getIntervalTime()),
                    new MyOnClickListener("onTimerClicked", proxy, exercise, "")));
        }
        if (isEditMode(proxy)) {
            row.addView(imageButton(activity, SUBSTITUTE_IMAGE, "Substitute",
                    new MyOnClickListener("onSubstituteClicked", proxy, exercise, "")));
        }
        return row;
    }

    /**
     * A set row with a field per unit type of the exercise; set may be null for empty fields.
     */
    public static void createSet(LinearLayout setContainer, Activity activity, Exercise exercise, int index, ExerciseSet set, boolean beforeLast, EnduranceViewProxy proxy) {
        ExerciseSetUnits setUnits = exercise.getSetUnits();
        // Types, labels and values go in as parallel arrays; an empty type, such as the second
        // unit of "reps", gets no field, so that row has one field.
        createSetRow(setContainer, activity, exercise, index,
                new String[] {setUnits.getUnit1Type(), setUnits.getUnit2Type()},
                new String[] {setUnits.getUnit1Label(), setUnits.getUnit2Label()},
                set == null ? new String[] {"", ""} : getSetValues(set), beforeLast, proxy);
    }

    public static void createCardioSet(LinearLayout setContainer, Activity activity, Exercise exercise, ProfileUnits units, int index, ExerciseCardioSet set, boolean beforeLast, EnduranceViewProxy proxy) {
        // set must not be null, since getSetValues reads it directly; the labels follow
        // CARDIO_UNIT_TYPES, with the distance label taken from the user's units.
        createSetRow(setContainer, activity, exercise, index, CARDIO_UNIT_TYPES,
                new String[] {"min", "sec", units.getDistance(), "speed", "calories", "level"},
                getSetValues(set), beforeLast, proxy);
    }

    /**
     * unitTypes, labels and values are parallel, index i of each describing one field; entries
     * with an empty type are skipped, so a row can hold fewer fields than entries.
     */
    private static void createSetRow(LinearLayout setContainer, Activity activity, final Exercise exercise, final int index, String[] unitTypes, String[] labels, String[] values, boolean beforeLast, final EnduranceViewProxy proxy) {
        LinearLayout row = layout(activity, LinearLayout.HORIZONTAL);
        row.setTag(SET_ROW);
        // index is zero-based while the label counts from 1, so index 0 shows "Set 1".
        row.addView(text(activity, "Set " + (index + 1)));
        boolean edit = isEditMode(proxy);
        for (int i = 0; i < unitTypes.length; i++) {
            final String unitType = unitTypes[i];
            if (unitType == null || unitType.isEmpty()) continue;
            // Edit mode gets editable fields; view mode shows the same values as plain text.
            TextView field = edit ? new EditText(activity) : new TextView(activity);
            // The unit type tag is how getSetRowFields tells fields from labels and the "Set"
            // text, which stay untagged.
            field.setTag(unitType);
            field.setMinEms(2);
            // The value is set before the watcher is attached, so filling the field does not
            // trigger an autosave.
            field.setText(values[i]);
            if (edit) {
                field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change saves at once: the proxy gets the set's index, the field's
                        // whole current text and its unit type. Both time fields of a cardio row
                        // report the type "time".
                        proxy.onAutoSave(exercise.getDailyExerciseID(), index, s.toString(), unitType);
                    }
                });
            }
            row.addView(field);
            row.addView(text(activity, labels[i]));
        }
        addRow(setContainer, row, beforeLast);
    }

    /**
     * A rest row: the rest time and a timer image that reports this row's index when tapped.
     */
    public static void createInlineRestView(LinearLayout setContainer, Activity activity, Exercise exercise, boolean beforeLast, int index, EnduranceViewProxy proxy) {
        LinearLayout row = layout(activity, LinearLayout.HORIZONTAL);
        // The Integer tag marks a rest row and carries its position, which setRestTimerImage
        // compares and the tap reports.
        row.setTag(index);
        row.addView(text(activity, Util.formateTimeToString(exercise.getRestTime())));
        // The timer button is child 1 of the row, which setRestTimerImage swaps between images;
        // the tap passes index as a string.
        row.addView(imageButton(activity, IDLE_TIMER_IMAGE, "Timer",
                new MyOnClickListener("onInlineTimerClicked", proxy, exercise, Integer.toString(index))));
        addRow(setContainer, row, beforeLast);
    }

    /**
     * beforeLast puts the row before the container's last child, the Add set button.
     */
    private static void addRow(LinearLayout setContainer, View row, boolean beforeLast) {
        // Example: a container holding Set 1, Set 2 and Add set has 3 children, so the row goes in
        // at index 2, between Set 2 and the button. beforeLast fits only edit mode, where that
        // button exists.
        if (beforeLast) {
            setContainer.addView(row, setContainer.getChildCount() - 1);
        } else {
            setContainer.addView(row);
        }
    }

    /**
     * The values of a set in the order of its row's fields.
     */
    private static String[] getSetValues(ExerciseAbstractSet set) {
        // Cardio values follow CARDIO_UNIT_TYPES; anything else is cast to ExerciseSet, so set
        // must not be null.
        if (set instanceof ExerciseCardioSet) {
            ExerciseCardioSet cardioSet = (ExerciseCardioSet) set;
            return new String[] {cardioSet.getTimeValueMin(), cardioSet.getTimeValueSec(), cardioSet.getDistanceValue(),
                    cardioSet.getSpeedValue(), cardioSet.getCaloriesValue(), cardioSet.getLevelValue()};
        }
        ExerciseSet exerciseSet = (ExerciseSet) set;
        return new String[] {exerciseSet.getValue1(), exerciseSet.getValue2()};
    }

    /**
     * The fields of each set row of a set container.
     */
    private static ArrayList<ArrayList<TextView>> getSetRowFields(LinearLayout setContainer) {
        ArrayList<ArrayList<TextView>> rows = new ArrayList<ArrayList<TextView>>();
        // Rest rows, with Integer tags, and the untagged Add set button are skipped; within a set
        // row only tagged children, the fields, are collected, left to right.
        for (int i = 0; i < setContainer.getChildCount(); i++) {
            View child = setContainer.getChildAt(i);
            if (!SET_ROW.equals(child.getTag())) continue;
            ViewGroup row = (ViewGroup) child;
            ArrayList<TextView> fields = new ArrayList<TextView>();
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j).getTag() != null) fields.add((TextView) row.getChildAt(j));
            }
            rows.add(fields);
        }
        return rows;
    }

    private static LinearLayout getSupersetsContainer(LinearLayout rootContainer) {
        // Child 0 of rootContainer is the tracker view and its child 1 is the supersets container,
        // following the add order in createTrackerView.
        return (LinearLayout) ((ViewGroup) rootContainer.getChildAt(0)).getChildAt(1);
    }

    /**
     * The exercises' header rows (HORIZONTAL) or set containers (VERTICAL), in view order.
     */
    private static ArrayList<LinearLayout> getExerciseViews(LinearLayout rootContainer, int orientation) {
        ArrayList<LinearLayout> views = new ArrayList<LinearLayout>();
        LinearLayout supersetsContainer = getSupersetsContainer(rootContainer);
        for (int i = 0; i < supersetsContainer.getChildCount(); i++) {
            ViewGroup superset = (ViewGroup) supersetsContainer.getChildAt(i);
            for (int j = 0; j < superset.getChildCount(); j++) {
                View child = superset.getChildAt(j);
                // Header rows and set containers both carry the Exercise tag and differ only in
                // orientation; titles and buttons lack that tag, so the cast never reaches them.
                if (child.getTag() instanceof Exercise && ((LinearLayout) child).getOrientation() == orientation) {
                    views.add((LinearLayout) child);
                }
            }
        }
        return views;
    }

    /**
     * Rebuilds each exercise's stats from the fields on screen and stores them on the tagged
     * Exercise itself, so those same objects fill the WorkoutStats. The number of stats follows
     * the rows shown, not getSets.
     */
    public static WorkoutStats getWorkoutStatsFromGUI(LinearLayout rootContainer, EnduranceViewProxy proxy) {
        ArrayList<Exercise> exercises = new ArrayList<Exercise>();
        for (LinearLayout setContainer : getExerciseViews(rootContainer, LinearLayout.VERTICAL)) {
            Exercise exercise = (Exercise) setContainer.getTag();
            ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();
            for (ArrayList<TextView> fields : getSetRowFields(setContainer)) {
                // Six slots cover a cardio row; a row with fewer fields leaves the rest "".
                // Example: a reps row has one field, so values[0] holds the reps and value2
                // becomes "".
                String[] values = {"", "", "", "", "", ""};
                for (int i = 0; i < fields.size(); i++) {
                    values[i] = fields.get(i).getText().toString();
                }
                if (exercise.getRecordType().equals("cardio")) {
                    statsArray.add(new ExerciseCardioSet(values[0], values[1], values[2], values[3], values[4], values[5]));
                } else {
                    statsArray.add(new ExerciseSet(values[0], values[1]));
                }
            }
            exercise.setStatsArray(statsArray);
            exercises.add(exercise);
        }
        return new WorkoutStats(exercises);
    }

    public static void appendExercises(String exercises, Activity activity, LinearLayout rootContainer, EnduranceViewProxy proxy) {
        LinearLayout supersetsContainer = getSupersetsContainer(rootContainer);
        try {
            // New supersets go after the existing ones and use the units stored on the container
            // when the tracker was built.
            addSupersets(supersetsContainer, parseExercises(new JSONArray(exercises), (ProfileUnits) supersetsContainer.getTag()), activity, proxy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the superset at data's "index" by one built from data's "exercises".
     */
    public static void substituteExercises(String data, Activity activity, LinearLayout rootContainer, EnduranceViewProxy proxy) {
        LinearLayout supersetsContainer = getSupersetsContainer(rootContainer);
        try {
            JSONObject dataJO = new JSONObject(data);
            // index counts superset views in the supersets container from 0 and must be within
            // range.
            int index = dataJO.getInt("index");
            // Reading the index and parsing come before the removal, so bad JSON leaves the old
            // superset in place.
            ArrayList<Exercise> exercises = parseExercises(dataJO.getJSONArray("exercises"), (ProfileUnits) supersetsContainer.getTag());
            supersetsContainer.removeViewAt(index);
            // Adding at the same index keeps the replacement in the removed superset's position.
            supersetsContainer.addView(createSuperset(supersetsContainer, exercises, activity, proxy), index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void updateWorkoutStatus(String status, Activity activity, LinearLayout rootContainer, EnduranceViewProxy proxy) {
        ViewGroup trackerView = (ViewGroup) rootContainer.getChildAt(0);
        Workout workout = (Workout) trackerView.getTag();
        // The status is stored first, then the header's third child is reloaded from the workout's
        // image path, so it shows the path the workout reports after the change.
        workout.setStatus(status);
        ImageView statusImage = (ImageView) ((ViewGroup) trackerView.getChildAt(0)).getChildAt(STATUS_IMAGE);
        statusImage.setImageBitmap(Util.getAssetsImage(activity, workout.getImagePath()));
    }

    /**
     * Shows the past values of the exercise with the matching def id as hints of its set rows.
     */
    public static void setPastStats(LinearLayout rootContainer, String pastStats) {
        try {
            JSONArray pastJA = new JSONArray(pastStats);
            // Each set container is checked against every past entry whose "id" equals the
            // exercise id; a later matching entry overwrites hints set by an earlier one.
            for (LinearLayout setContainer : getExerciseViews(rootContainer, LinearLayout.VERTICAL)) {
                Exercise exercise = (Exercise) setContainer.getTag();
                for (int p = 0; p < pastJA.length(); p++) {
                    JSONObject pastJO = pastJA.getJSONObject(p);
                    if (pastJO.getInt("id") != exercise.getId()) continue;
                    JSONArray statsJA = pastJO.getJSONArray("stats");
                    ArrayList<ExerciseAbstractSet> past = exercise.getRecordType().equals("cardio")
                            ? ExerciseHelper.getCardioStatsArrayFromJSON(exercise.getSetUnits(), statsJA)
                            : ExerciseHelper.getStatsArrayFromJSON(exercise.getSetUnits(), statsJA);
                    ArrayList<ArrayList<TextView>> rows = getSetRowFields(setContainer);
                    // Only rows present on both sides get hints; extra past sets or extra rows
                    // stay as they are.
                    for (int i = 0; i < rows.size() && i < past.size(); i++) {
                        String[] values = getSetValues(past.get(i));
                        for (int f = 0; f < rows.get(i).size(); f++) {
                            // Field f takes value f, which lines up when no empty unit type comes
                            // before a filled one, as in every set units ExerciseHelper builds; a
                            // hint shows only while its field is empty.
                            rows.get(i).get(f).setHint(values[f]);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * started 1: the rest row whose index an exercise stored shows the running timer. started 0:
     * every timer is idle and the stored indexes are cleared.
     */
    public static void setRestTimerImage(EnduranceViewProxy proxy, Activity activity, LinearLayout rootContainer, int started) {
        // Example: an exercise holding index 2 with started 1 shows the running image only on its
        // rest row tagged 2, all others idle. A started value other than 0 or 1 makes every row
        // idle but keeps the stored indexes.
        for (LinearLayout setContainer : getExerciseViews(rootContainer, LinearLayout.VERTICAL)) {
            Exercise exercise = (Exercise) setContainer.getTag();
            for (int i = 0; i < setContainer.getChildCount(); i++) {
                View row = setContainer.getChildAt(i);
                if (row.getTag() instanceof Integer) {
                    // The row tag is an Integer compared by value with the exercise's stored
                    // index.
                    boolean running = started == 1 && row.getTag().equals(exercise.getRestTimerIndex());
                    showButtonImage((Button) ((ViewGroup) row).getChildAt(1), activity, running ? RUNNING_TIMER_IMAGE : IDLE_TIMER_IMAGE);
                }
            }
            if (started == 0) {
                exercise.setRestTimerIndex(-1);
            }
        }
    }

    public static void onUpdateUpcomingText(String data, Activity activity, LinearLayout rootContainer, EnduranceViewProxy proxy) {
        ViewGroup trackerView = (ViewGroup) rootContainer.getChildAt(0);
        ((Workout) trackerView.getTag()).setUpcomingText(data);
        showUpcomingText((TextView) ((ViewGroup) trackerView.getChildAt(0)).getChildAt(UPCOMING_TEXT), data, proxy);
    }

    /**
     * Shows the image that the host saved for the exercise def id in data.
     */
    public static void setExerciseImage(Activity activity, LinearLayout rootContainer, String data) {
        // data is the exercise id as a decimal string, the same string passed to onDownloadImage;
        // every header row with that id is updated, and nothing changes while the cached image is
        // still missing.
        for (LinearLayout row : getExerciseViews(rootContainer, LinearLayout.HORIZONTAL)) {
            Exercise exercise = (Exercise) row.getTag();
            if (Integer.toString(exercise.getId()).equals(data)) {
                Bitmap bitmap = getCachedImage(activity, exercise);
                if (bitmap != null) {
                    ((ImageView) row.getChildAt(0)).setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * The exercise image that the host saved in the app data directory, or null.
     */
    private static Bitmap getCachedImage(Activity activity, Exercise exercise) {
        // Loads through Util.getAssetsImage with the app-private data scheme put before the
        // exercise's cached image path.
        return Util.getAssetsImage(activity, "appdata-private://" + exercise.getCachedImageUrl());
    }

    private static boolean isEditMode(EnduranceViewProxy proxy) {
        return proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT;
    }

    private static LinearLayout layout(Activity activity, int orientation) {
        LinearLayout layout = new LinearLayout(activity);
        // Every layout fills its parent's width and wraps its content's height.
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(orientation);
        return layout;
    }

    private static TextView text(Activity activity, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        return textView;
    }

    private static Button button(Activity activity, String title, MyOnClickListener listener) {
        Button button = new Button(activity);
        button.setText(title);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * A button with a word and the image at path beside it.
     */
    private static Button imageButton(Activity activity, String path, String word, MyOnClickListener listener) {
        Button button = button(activity, word, listener);
        showButtonImage(button, activity, path);
        return button;
    }

    private static void showButtonImage(Button button, Activity activity, String path) {
        // The image goes to the left of the text; setRestTimerImage calls this again on an
        // existing button to swap timer images.
        button.setCompoundDrawablesWithIntrinsicBounds(
                new BitmapDrawable(activity.getResources(), Util.getAssetsImage(activity, path)), null, null, null);
    }

    /**
     * An ImageView showing the image at path, empty when there is none.
     */
    private static ImageView image(Activity activity, String path) {
        ImageView imageView = new ImageView(activity);
        // An empty path leaves the ImageView blank without trying to load anything.
        if (!path.isEmpty()) {
            imageView.setImageBitmap(Util.getAssetsImage(activity, path));
        }
        return imageView;
    }
}
