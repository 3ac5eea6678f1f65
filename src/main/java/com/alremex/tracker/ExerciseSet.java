/*
 * Holds the two values of one non-cardio set as strings, matched by position to the two unit types
 * of its ExerciseSetUnits.
 */
package com.alremex.tracker;

/**
 * The values of one set as entered, one per unit type of its ExerciseSetUnits ("" when empty).
 */
public class ExerciseSet extends ExerciseAbstractSet {
    private String value1;
    private String value2;

    public ExerciseSet(String value1, String value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }
}
