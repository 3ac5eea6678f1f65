/*
 * Pairs each of a set's two values with a type and a label. The type is the JSON key read by
 * ExerciseHelper and the tag of the field ViewHelper builds; the label is the text shown beside
 * that field.
 */
package com.alremex.tracker;

/**
 * What the two values of a set measure. An empty unit type means the set has no such value.
 */
public class ExerciseSetUnits {
    private String unit1Type;
    private String unit1Label;
    private String unit2Type;
    private String unit2Label;

    public ExerciseSetUnits(String unit1Type, String unit1Label, String unit2Type, String unit2Label) {
        this.unit1Type = unit1Type;
        this.unit1Label = unit1Label;
        this.unit2Type = unit2Type;
        this.unit2Label = unit2Label;
    }

    public String getUnit1Type() {
        return unit1Type;
    }

    public String getUnit1Label() {
        return unit1Label;
    }

    public String getUnit2Type() {
        return unit2Type;
    }

    public String getUnit2Label() {
        return unit2Label;
    }
}
