/*
 * Holds one exercise target: a type code, a distance with its unit, a time, a text and a
 * heart-rate zone number. It also turns the zone into a beats-per-minute range label. The zone is
 * first mapped to a percent band of a maximum heart rate. getFormatedText then scales that band by
 * the caller's maximum rate and returns the result only for target types 3, 20 and 30.
 */
package com.alremex.tracker;

public class ExerciseTargetDetail {
    private int type;
    private float distance;
    private String distanceUnit;
    private float time;
    private String text;
    private int zone;

    /**
     * Maps zones 1 to 5 to ten-point percent bands (zone 1 covers 50 and 60, zone 5 covers 90 and
     * 100); any other zone, including zero or negative, gets the no-argument ExerciseZoneSet.
     */
    private ExerciseZoneSet zoneToPercent() {
        ExerciseZoneSet heartZone;
        switch (this.zone) {
            case 1:
                heartZone = new ExerciseZoneSet(60, 50);
                break;
            case 2:
                heartZone = new ExerciseZoneSet(70, 60);
                break;
            case 3:
                heartZone = new ExerciseZoneSet(80, 70);
                break;
            case 4:
                heartZone = new ExerciseZoneSet(90, 80);
                break;
            case 5:
                heartZone = new ExerciseZoneSet(100, 90);
                break;
            default:
                heartZone = new ExerciseZoneSet();
                break;
        }
        return heartZone;
    }

    public ExerciseTargetDetail(int type, float distance, String distanceUnit, float time, String text, int zone){
        this.type = type;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.time = time;
        this.text = text;
        this.zone = zone;
    }

    /**
     * Copies all six fields, so the copy starts equal to obj; the strings are shared, which is
     * harmless because String is immutable.
     */
    public ExerciseTargetDetail(ExerciseTargetDetail obj){
        this.type = obj.type;
        this.distance = obj.distance;
        this.distanceUnit = obj.distanceUnit;
        this.time = obj.time;
        this.text = obj.text;
        this.zone = obj.zone;
    }

    public int getType() {
        return type;
    }

    public float getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public float getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public int getZone() {
        return zone;
    }

    public String getFormatedText(int maxHeartRate) {
        String targetText = "";
        String zoneText = "";
        // The range is built only when both the zone and the max rate are positive. Integer math
        // multiplies before dividing: with max 190, percents 60 and 70 give 11400/100 = 114 and
        // 13300/100 = 133, so "(114 - 133 bpm)".
        if (this.zone > 0 && maxHeartRate > 0) {
            ExerciseZoneSet zoneSet = zoneToPercent();
            int minZoneValue = zoneSet.getMin() * maxHeartRate / 100;
            int maxZoneValue = zoneSet.getMax() * maxHeartRate / 100;
            zoneText = "(" + minZoneValue + " - " + maxZoneValue + " bpm)";
        }
        // Only target types 3, 20 and 30 receive the zone text; every other type returns an empty
        // string, and text, distance and time are never used here.
        switch (this.type) {
            case 3:
                targetText+=zoneText;
                break;
            case 20:
                targetText+=zoneText;
                break;
            case 30:
                targetText+=zoneText;
                break;
        }
        return targetText;
    }
}
