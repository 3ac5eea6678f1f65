/*
 * Holds the user's weight and distance unit labels; ExerciseHelper and ViewHelper copy them into
 * set unit labels and cardio row labels.
 */
package com.alremex.tracker;

/**
 * The user's units, read from the tracker JSON's "units": weight (default "kg") and distance
 * (default "km").
 */
public class ProfileUnits {
    private String weight;
    private String distance;

    public ProfileUnits(String weight, String distance) {
        this.weight = weight;
        this.distance = distance;
    }

    public String getWeight() {
        return weight;
    }

    public String getDistance() {
        return distance;
    }
}
