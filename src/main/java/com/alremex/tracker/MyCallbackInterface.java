/*
 * Callback contract, one method per clickable element. MyOnClickListener calls each method here
 * except onAutoSave.
 */
package com.alremex.tracker;

import android.view.View;

//clasa care defineste un callback care returneaza cate un mesaj predefinit/creat
interface MyCallbackInterface  {
    void onInsertExerciseClicked(String message);
    void onSubstituteClicked(String message, Exercise exercise);
    void onExerciseImageClicked(String message, Exercise exercise);
    void onTimerClicked(String message, Exercise exercise);
    void onInlineTimerClicked(String message, Exercise exercise);

    /**
     * Adding a set also passes the clicked View, the workout and the profile units.
     */
    void onAddNewSetClicked(View v, String message, Exercise exercise, Workout workout, ProfileUnits profileUnits);
    void onAddNewSupsersetClicked(View v, String message, Exercise exercise);

    void onStatsContainerClicked(View v, String message, Exercise exercise);
    void onUpcomingClicked(String message);

    /**
     * Autosave identifies its target by daily-exercise and set ids instead of an Exercise.
     */
    void onAutoSave(int dailyExerciseID, int setID, String value, String unit);
}
