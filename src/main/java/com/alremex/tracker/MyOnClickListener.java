/*
 * Click listener that dispatches to one MyCallbackInterface method, picked by the type string
 * given at construction. It forwards the message, exercise, workout and profile units it stored.
 * The three constructors differ only in which of the last fields they set; fields left unset stay
 * null and reach the callbacks as null. The substitute branch ignores the stored message and sends
 * a position computed from the view tree instead.
 */
package com.alremex.tracker;

import android.view.View;
import android.view.ViewGroup;

//clasa care implementeaza un listener pentru evenimentul de click care trimite mesaj pe callback
public class MyOnClickListener implements View.OnClickListener {
    MyCallbackInterface callback;
    String type;
    String message;
    Exercise exercise;
    Workout workout;
    ProfileUnits profileUnits;

    public MyOnClickListener(String type, MyCallbackInterface callback, Exercise exe, String message, Workout workout, ProfileUnits profileUnits){
        this.callback = callback;
        this.message = message;
        this.type = type;
        this.exercise = exe;
        this.workout = workout;
        this.profileUnits = profileUnits;
    }

    /**
     * Leaves profileUnits null, so an "onAddNewSetClicked" listener built this way passes null
     * units.
     */
    public MyOnClickListener(String type, MyCallbackInterface callback, Exercise exe, String message, Workout workout){
        this.callback = callback;
        this.message = message;
        this.type = type;
        this.exercise = exe;
        this.workout = workout;
    }

    /**
     * Leaves both workout and profileUnits null.
     */
    public MyOnClickListener(String type, MyCallbackInterface callback, Exercise exe, String message){
        this.callback = callback;
        this.message = message;
        this.type = type;
        this.exercise = exe;
    }

    @Override
    public void onClick(View view) {
        // Type is matched by exact, case-sensitive string, and it must not be null or equals
        // throws.
        if(this.type.equals("onInsertExerciseClicked")){
            callback.onInsertExerciseClicked(this.message);
        } else if(this.type.equals("onSubstituteClicked")){

            //obtinem referinte la parintii obiectului care genereaza evenimentul de click
            ViewGroup superset = (ViewGroup) ((ViewGroup) view.getParent()).getParent();
            // The superset is the clicked view's grandparent; each cast requires those ancestors
            // to be ViewGroups, otherwise a ClassCastException is thrown.
            ViewGroup superset_container = (ViewGroup) superset.getParent();
            //obtinem index-ul supersetului in parintele sau dupa ce il comparam cu referinta view-ului
            int index = superset_container.indexOfChild(superset);

            // The superset's index among its container's children is sent as the message, e.g. "0"
            // for the first superset.
            callback.onSubstituteClicked(Integer.toString(index), this.exercise);
        } else if(this.type.equals("onExerciseImageClicked")){
            callback.onExerciseImageClicked(this.message, this.exercise);
        } else if(this.type.equals("onTimerClicked")){
            callback.onTimerClicked(this.message, this.exercise);
        } else if(this.type.equals("onInlineTimerClicked")){
            callback.onInlineTimerClicked(this.message, this.exercise);
        } else if(this.type.equals("onAddNewSetClicked")){
            // This is the only branch that forwards workout and profileUnits.
            callback.onAddNewSetClicked(view, this.message, this.exercise, this.workout, this.profileUnits);
        } else if(this.type.equals("onAddNewSupsersetClicked")){
            callback.onAddNewSupsersetClicked(view, this.message, this.exercise);
        } else if(this.type.equals("onStatsContainerClicked")){
            callback.onStatsContainerClicked(view, this.message, this.exercise);
        } else if(this.type.equals("onUpcomingClicked")){
            // Any other type string falls through and the click does nothing.
            callback.onUpcomingClicked(this.message);
        }

    }
}
