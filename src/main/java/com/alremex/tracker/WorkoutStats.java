/*
 * Holds the tracker's exercises and turns them into a JSON array with one object per exercise,
 * pairing the exercise's daily exercise ID with that exercise's own stats array.
 */
package com.alremex.tracker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The exercises of the tracker, in view order, with the stats read from its fields.
 */
public class WorkoutStats {
    private ArrayList<Exercise> exercises;

    public WorkoutStats(ArrayList<Exercise> exercises) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up in the
        // next getStatsJSONArray call.
        this.exercises = exercises;
    }

    /**
     * One {"dailyExerciseID", "stats"} object per exercise.
     */
    public JSONArray getStatsJSONArray() {
        JSONArray statsJA = new JSONArray();
        // A JSONException from any put ends the loop early, and the array is still returned,
        // holding only the exercises added before the failure.
        try {
            for (Exercise exercise : exercises) {
                JSONObject exerciseJO = new JSONObject();
                exerciseJO.put("dailyExerciseID", exercise.getDailyExerciseID());
                exerciseJO.put("stats", exercise.getStatsJSONArray());
                statsJA.put(exerciseJO);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statsJA;
    }
}
