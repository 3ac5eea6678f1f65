/*
 * Holds one cardio set's six values as plain strings, exactly as entered or read from JSON.
 * ViewHelper reads them back in the order of a cardio row's fields, and nothing here parses or
 * checks them.
 */
package com.alremex.tracker;

/**
 * The values of one cardio set as entered; the time is split into minutes and seconds.
 */
public class ExerciseCardioSet extends ExerciseAbstractSet {
    /**
     * Every field starts as "", so the no-argument constructor yields a set whose six values are
     * all empty.
     */
    private String timeValueMin = "";
    private String timeValueSec = "";
    private String distanceValue = "";
    private String speedValue = "";
    private String caloriesValue = "";
    private String levelValue = "";

    /**
     * Used for an exercise that has fewer stored stats than sets, so each field of that cardio row
     * starts blank.
     */
    public ExerciseCardioSet() {
    }

    public ExerciseCardioSet(String timeValueMin, String timeValueSec, String distanceValue, String speedValue, String caloriesValue, String levelValue) {
        this.timeValueMin = timeValueMin;
        this.timeValueSec = timeValueSec;
        this.distanceValue = distanceValue;
        this.speedValue = speedValue;
        this.caloriesValue = caloriesValue;
        this.levelValue = levelValue;
    }

    public String getTimeValueMin() {
        return timeValueMin;
    }

    public String getTimeValueSec() {
        return timeValueSec;
    }

    public String getDistanceValue() {
        return distanceValue;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public String getCaloriesValue() {
        return caloriesValue;
    }

    public String getLevelValue() {
        return levelValue;
    }
}
