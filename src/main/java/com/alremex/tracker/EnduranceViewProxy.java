/*
 * Bridges a Titanium JavaScript view to a native Android workout tracker built by ViewHelper.
 * JavaScript drives it through reload and the update methods, each of which stores or forwards its
 * string payload and posts the real view work to the UI thread against rootContainer. Clicks in
 * the native rows come back through the MyCallbackInterface methods, which turn them into named
 * Titanium events with HashMap payloads. jsonData and mode may arrive through creation options
 * before the view exists and are replayed once createView runs. The proxy hands itself, via
 * thisObj, to the ViewHelper builders so that the rows they create report back here.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

/**
 * Titanium view proxy that hosts the native tracker view and passes its click callbacks on to
 * JavaScript as events. The UI-thread methods below read currentActivity and rootContainer, which
 * are set only when createView builds ContainerView, so they must not run before the view exists.
 */
public class EnduranceViewProxy extends TiViewProxy implements MyCallbackInterface{
    // Standard Debugging variables
    private static final String TAG = "PlayerViewProxy";
    /**
     * Mode codes; mode starts at the preview value and may be replaced from creation options,
     * setMode or reload.
     */
    public static int TRACKER_MODE_EDIT = 1000;
    public static int TRACKER_MODE_PREVIEW = 1001;

    private LinearLayout rootContainer;
    private Activity currentActivity;
    private TiViewProxy currentProxy;
    private String jsonData;
    private int mode = TRACKER_MODE_PREVIEW;
    /**
     * Same object as this; it is set at the start of reload and of each UI method so the Runnables
     * and click handlers can pass the proxy to ViewHelper as the callback target.
     * onAddNewSetClicked passes it too, so it relies on one of those methods having run first,
     * which reload does before any tracker row exists.
     */
    private EnduranceViewProxy thisObj;
    /**
     * Holds the ContainerView once createView has run; it is null before that.
     */
    private TiUIView view = null;





    public void setMode(int mode){
        this.mode = mode;
    }

    public int getMode(){
        return this.mode;
    }

    // Constructor
    public EnduranceViewProxy() {
        super();
    }

    // Creates the view and its root container
    @Override
    public TiUIView createView(Activity activity) {
        // The ContainerView constructor sets currentActivity and rootContainer as a side effect.
        // Every later UI call depends on this.
        view = new ContainerView(this);
        // Lets the Titanium layout stretch the container to fill its parent in both directions.
        view.getLayoutParams().autoFillsHeight = true;
        view.getLayoutParams().autoFillsWidth = true;

        resolveUrl(null, "/images/tracker/exerciseMore.png");

        // Data from the creation options or an earlier reload is shown now that the view exists.
        if (jsonData != null) {
            reload(jsonData, mode);
        }

        return view;
    }

    /**
     * Stores the JSON and mode first, so a call made before createView is still shown later, when
     * createView replays them. If the activity is already known, the whole tracker is rebuilt from
     * scratch on the UI thread.
     */
    public void reload(final String jsonData, final int mode){
        Log.i("native.reload", "");
        this.jsonData = jsonData;
        this.mode = mode;
        thisObj = this;


        // Before createView, currentActivity is still null, so only the stored values change.
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Old rows are removed before the new tracker view is added, so the container
                    // holds a single tracker view after each reload.
                    rootContainer.removeAllViews();
                    View mainView = ViewHelper.createTrackerView(jsonData, currentActivity, thisObj);
                    rootContainer.addView(mainView);
                }
            });
        }
    }

    /**
     * Reads the values the user entered straight out of the view tree under rootContainer and
     * returns them as a JSON array string from WorkoutStats. Unlike the update methods, it runs on
     * the calling thread rather than posting to the UI thread. It needs rootContainer, so it must
     * come after createView.
     */
    public String getData(){
        thisObj = this;
        WorkoutStats workoutStats = ViewHelper.getWorkoutStatsFromGUI(
                rootContainer, thisObj);
        HashMap<String, Object> event = new HashMap<String, Object>();
        event.put("value", "TEST");
        fireEvent("myeho", event);
        return workoutStats.getStatsJSONArray().toString();
    }

    /**
     * The update methods from here on share one pattern: capture the argument in a final variable,
     * then post a Runnable to the UI thread, because Android views may only be changed there. Each
     * call returns before the change is made, and currentActivity is used without a null check.
     */
    public void appendExercises(final String exercises) {
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               ViewHelper.appendExercises(exercises, currentActivity, rootContainer, thisObj);
            }
        });
    }

    public void substituteExercises(final String data) {
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.substituteExercises(data, currentActivity, rootContainer, thisObj);
            }
        });
    }





    public void updateWorkoutStatus(final String status){
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.updateWorkoutStatus(status, currentActivity, rootContainer, thisObj);
            }
        });
    }

    /**
     * Unlike the other update methods, ViewHelper.setPastStats gets only the container and the raw
     * string, with no activity or callback.
     */
    public void setPastStats(final String pastStats){
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setPastStats(
                        rootContainer, pastStats);
            }
        });
    }

    /**
     * started is passed through unchanged to pick the rest timer image; ViewHelper decides what
     * its values mean.
     */
    public void timerClicked(final int started){
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setRestTimerImage(thisObj, currentActivity, rootContainer, started);
            }
        });
    }

    public void updateWorkoutUpcomingData(final String data){
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.onUpdateUpcomingText(
                        data, currentActivity, rootContainer, thisObj);
            }
        });
    }

    public void setExerciseImage(final String data){
        thisObj = this;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setExerciseImage(currentActivity, rootContainer, data);
            }
        });
    }

    @Override
    // Handle creation options
    public void handleCreationDict(KrollDict options) {
        super.handleCreationDict(options);

        if (options.containsKey("jsonData")) {
           jsonData = options.getString("jsonData");
        }

        if (options.containsKey("mode")) {
            mode = options.getInt("mode");
        }
    }

    /**
     * The click callbacks fire their Titanium event only when JavaScript has a listener for it.
     * The exceptions are onStatsContainerClicked and onUpcomingClicked, which fire without that
     * check.
     */
    @Override
    public void onInsertExerciseClicked(String data) {
        if (hasListeners("onInsertExercise")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("value", data);
            fireEvent("onInsertExercise", event);
        }

    }

    @Override
    public void onSubstituteClicked(String index, Exercise exercise) {
        Log.i("onSubstituteClicked.11", index);
        if (hasListeners("onSubstitute")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("index", index);
            event.put("dailyExerciseID", exercise.getDailyExerciseID());
            event.put("superSetID", exercise.getSuperSetID());
            event.put("superSetTitle", exercise.getSuperSetTitle());
            event.put("roundTitle", exercise.getRoundTitle());
            event.put("target", exercise.getTarget());
            event.put("recordType", exercise.getRecordType());
            event.put("sets", exercise.getSets());
            fireEvent("onSubstitute", event);
        }

    }

    @Override
    public void onExerciseImageClicked(String data, Exercise exercise) {

        if (hasListeners("onExerciseImageClicked")) {

            HashMap<String, Object> event = new HashMap<String, Object>();
            // Gson serializes the whole exercise, including its stats list and cachedImageUrl,
            // into one JSON string field.
            String jsonString =  Exercise.toJson(exercise);
            event.put("exercise", jsonString);
            fireEvent("onExerciseImageClicked", event);
        }

    }

    @Override
    public void onTimerClicked(String index, Exercise exercise) {


        // The index is stored on the exercise even when no listener exists. An empty index means
        // 0, and text that is not an integer throws NumberFormatException out of the callback.
        exercise.setRestTimerIndex(index.isEmpty() ? 0 : Integer.parseInt(index));

        if (hasListeners("onTimerClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            // This timer reports intervalTime, while onInlineTimerClicked below reports restTime.
            event.put("restTimeVal", exercise.getIntervalTime());
            fireEvent("onTimerClicked", event);
        }



    }

    @Override
    public void onInlineTimerClicked(String index, Exercise exercise) {


        exercise.setRestTimerIndex(index.isEmpty() ? 0 : Integer.parseInt(index));

        if (hasListeners("onInlineTimerClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("restTimeVal", exercise.getRestTime());
            fireEvent("onInlineTimerClicked", event);
        }



    }

    @Override
    public void onAddNewSetClicked(View view, String index, Exercise exercise, Workout workout, ProfileUnits units) {
        // The clicked view's parent must be the LinearLayout that holds the exercise's set rows,
        // or the cast fails; new rows are appended to it.
        LinearLayout setContainer = (LinearLayout) view.getParent();

        // The order of the new rows depends on restIsNext. When the rest comes first, the rest
        // view is added and then the set; otherwise the set is added, followed by its rest view if
        // restTime is above zero. Example: with sets 3, restTime 60 and restIsNext false, a set is
        // built at index 3 and a rest view at index 4, and then sets becomes 4.
        if (exercise.getRestTime() > 0 && exercise.getRestIsNext()){

            ViewHelper.createInlineRestView(setContainer, (Activity) setContainer.getContext(), exercise, true, exercise.getSets(), thisObj);

            if (exercise.getRecordType().equals("cardio")) {

                ExerciseCardioSet exerciseCardioSet = new ExerciseCardioSet();

                ViewHelper.createCardioSet(setContainer, (Activity) setContainer.getContext(), exercise, units, exercise.getSets(), exerciseCardioSet , true, thisObj);
            } else {

                ViewHelper.createSet(setContainer, (Activity) setContainer.getContext(), exercise, exercise.getSets() , null, true, thisObj);

            }



        } else {
            Log.d(TAG, "onAddNewSetClicked2");
            int setIndex = exercise.getSets();




            if (exercise.getRecordType().equals("cardio")) {

                ExerciseCardioSet exerciseCardioSet = new ExerciseCardioSet();

                ViewHelper.createCardioSet(setContainer, (Activity) setContainer.getContext(), exercise, units, setIndex, exerciseCardioSet , true, thisObj);

            } else {
                ViewHelper.createSet(setContainer, (Activity) setContainer.getContext(), exercise, setIndex, null, true, thisObj);
            }


            if (exercise.getRestTime() > 0) {
                ViewHelper.createInlineRestView(setContainer, (Activity) setContainer.getContext(), exercise, true, setIndex + 1, thisObj);
            }
        }

        // The count grows only after the rows are built, because the old count is the zero-based
        // index of the new set; the event then reports the new total.
        exercise.setSets(exercise.getSets() + 1);

        if (hasListeners("onAddNewSetClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("sets", exercise.getSets());
            event.put("dailyExerciseID", exercise.getDailyExerciseID());
            fireEvent("onAddNewSetClicked", event);
        }


    }

    @Override
    public void onAutoSave(int dailyExerciseID, int setID, String value, String unit) {

        if (hasListeners("onAutoSave")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("dailyExerciseID", dailyExerciseID);
            event.put("setID", setID);
            event.put("value", value);
            event.put("unit", unit);
            fireEvent("onAutoSave", event);

        }
    }

    @Override
    public void onAddNewSupsersetClicked(View view, String index, Exercise exercise) {
        if (hasListeners("onAddNewSupsersetClicked")) {

            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("superSetID", exercise.getSuperSetID());
            // Reports one more than the current count, but the exercise itself is not changed
            // here.
            event.put("sets", exercise.getSets() + 1);
            fireEvent("onAddNewSupsersetClicked", event);
        }

    }
    @Override
    public void onStatsContainerClicked(View view, String index, Exercise exercise) {

        HashMap<String, Object> event = new HashMap<String, Object>();
        String jsonString =  Exercise.toJson(exercise);
        event.put("exercise", jsonString);
        fireEvent("onStatsContainerClicked", event);
    }

    @Override
    public void onUpcomingClicked(String index) {
        HashMap<String, Object> event = new HashMap<String, Object>();
        event.put("value", index);
        fireEvent("onUpcomingClicked", event);

    }

    /**
     * Sends the exercise as Gson JSON, and fires only when a listener exists.
     */
    public void onDownloadImage(String index, Exercise exercise) {

        if (hasListeners("onDownloadExerciseImage")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            String jsonString =  Exercise.toJson(exercise);
            event.put("exercise", jsonString);
            fireEvent("onDownloadExerciseImage", event);
        }
    }

    /**
     * Native view of the proxy. Its constructor is where the outer fields currentProxy,
     * currentActivity and rootContainer get set, so creating it is what makes the UI methods
     * usable.
     */
    private class ContainerView extends TiUIView {
        // A horizontal LinearLayout is used as the root container of the native view
        public ContainerView(TiViewProxy proxy) {
            super(proxy);
            currentProxy = proxy;
            currentActivity = currentProxy.getActivity();

            rootContainer  = new LinearLayout(currentActivity);
            // MATCH_PARENT width and WRAP_CONTENT height make the container span the parent's
            // width and grow with the rows added to it.
            LinearLayout.LayoutParams rootContainerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            rootContainer.setLayoutParams(rootContainerParams);
            rootContainer.setOrientation(LinearLayout.HORIZONTAL);
            setNativeView(rootContainer);
        }

        @Override
        public void processProperties(KrollDict d) {
            super.processProperties(d);

            if(d.containsKey("save_location")) {
                d.getString("save_location");
            }

        }
    }
}
