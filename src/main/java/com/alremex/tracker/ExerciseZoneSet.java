/*
 * Holds a zone's upper and lower bound as whole percents; the no-argument constructor gives 0 for
 * both.
 */
package com.alremex.tracker;

/**
 * A heart-rate zone as percents of the maximum heart rate.
 */
public class ExerciseZoneSet {
    private int max;
    private int min;

    public ExerciseZoneSet() {
        this(0, 0);
    }

    public ExerciseZoneSet(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
