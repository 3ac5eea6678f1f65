/*
 * Holds an exercise video's mobile address in three quality variants, set once by the constructor.
 */
package com.alremex.tracker;

/**
 * The exercise video's mobile URLs, one per quality.
 */
public class ExerciseVideoMobileUrl {
    private String mobile;
    private String hd;
    private String fhd;

    public ExerciseVideoMobileUrl(String mobile, String hd, String fhd) {
        this.mobile = mobile;
        this.hd = hd;
        this.fhd = fhd;
    }
}
