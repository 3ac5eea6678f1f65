package com.alremex.tracker;

/**
 * One set's values: ExerciseSet for most record types, ExerciseCardioSet for cardio.
 */
public abstract class ExerciseAbstractSet {
}
