/*
 * Models a workout's descriptive fields, each with a default value. It derives a timeline image
 * path, a type icon path and a type label from the type, status and daily-or-definition strings.
 * fromJson requires name, instructions and type, and takes the other keys only when present. It
 * never reads totalIntervalTime, so workouts built from JSON always start with 0 there;
 * setTotalIntervalTime can change that afterwards.
 */
package com.alremex.tracker;

import org.json.JSONException;
import org.json.JSONObject;

//clasa care modeleaza o clasa care contine informatii despre workout
public class Workout {
    String name = "";
    String instructions = "";
    String type = "";
    String status = "";
    Boolean fromProgram = false;
    String workoutDailyOrDef = "";
    Boolean updating = false;
    /**
     * This default applies only through the no-argument constructor; fromJson uses "" when the key
     * is absent.
     */
    String upcomingText = "Schedule";
    int maxHeartRate = 0;
    int totalIntervalTime = 0;

    /**
     * Keeps every field default listed above.
     */
    Workout(){};
    Workout(String name, String instructions, String type, String status, Boolean fromProgram, String workoutDailyOrDef, Boolean updating, String upcomingText, int maxHeartRate, int totalIntervalTime){
        this.name = name;
        this.instructions = instructions;
        this.type = type;
        this.status = status;
        this.fromProgram = fromProgram;
        this.workoutDailyOrDef = workoutDailyOrDef;
        this.updating = updating;
        this.upcomingText = upcomingText;
        this.maxHeartRate = maxHeartRate;
        this.totalIntervalTime = totalIntervalTime;
    }

    String getName(){return name;}
    String getInstructions(){return instructions;}
    String getType(){return type;}
    Boolean isFromPrograms() {return fromProgram;}
    String getWorkoutDailyOrDef() {return workoutDailyOrDef;}
    Boolean isUpdating() {return updating;}
    String getUpcomingText(){return upcomingText;}
    int getMaxHeartRate() {return maxHeartRate;}
    public int getTotalIntervalTime() {
        return totalIntervalTime;
    }

    void setName(String name){this.name = name;}
    void setInstructions(String instr){this.instructions = instr;}
    void setStatus(String status){this.status = status;}
    void setWorkoutDailyOrDef(String workoutDailyOrDef){this.workoutDailyOrDef = workoutDailyOrDef;}
    void setUpdating(Boolean updating){this.updating = updating;}
    void setUpcomingText(String upcoming){this.upcomingText = upcoming;}
    void setMaxHeartRate(int maxHeartRate) {this.maxHeartRate = maxHeartRate;}
    public void setTotalIntervalTime(int totalIntervalTime) {this.totalIntervalTime = totalIntervalTime;}

    /**
     * Joins a type part and a status part. For example, "cardio" with "scheduled" gives
     * "/images/timeline/cardioScheduled.png", and the four workout types all share "workout". An
     * unrecognised type or status adds nothing, so both unknown gives "/images/timeline/.png".
     * type and status must not be null.
     */
    String getImagePath(){
        String imageType = "";
        String imageStatus = "";
        if(type.equals("workoutCircuit"))
            imageType = "workout";
        if(type.equals("workoutRegular"))
            imageType = "workout";
        if(type.equals("workoutTimed"))
            imageType = "workout";
        if(type.equals("workoutInterval"))
            imageType = "workout";
        if(type.equals("cardio"))
            imageType = "cardio";
        if(type.equals("bodyStat"))
            imageType = "stats";
        if(type.equals("photo"))
            imageType = "photo";

        if(status.equals("tracked"))
            imageStatus = "Tracked";
        if(status.equals("tracked"))
            imageStatus = "Tracked";
        if(status.equals("scheduled"))
            imageStatus = "Scheduled";
        if(status.equals("checkedIn"))
            imageStatus = "CheckedIn";

        // A "workoutDef" entry overrides any status and forces the Scheduled image; this field,
        // unlike type and status, may be null.
        if(workoutDailyOrDef != null && workoutDailyOrDef.equals("workoutDef"))
            imageStatus = "Scheduled";

        return "/images/timeline/" + imageType + imageStatus + ".png";
    }

    /**
     * Only the four workout types have an icon; every other type, such as "cardio", returns "".
     */
    String getTypeImagePath(){
        String path = "";
        if(type.equals("workoutInterval"))
            path = "/images/tracker/workoutType-interval.png";
        else if(type.equals("workoutRegular"))
            path  = "/images/tracker/workoutType-regular.png";
        else if(type.equals("workoutTimed"))
            path  = "/images/tracker/workoutType-time.png";
        else if(type.equals("workoutCircuit"))
            path  = "/images/tracker/workoutType-circuit.png";

        return path;
    }

    /**
     * Labels the same four workout types; any other type returns "".
     */
    String getTypeText(){
        String text = "";
        if(type.equals("workoutInterval"))
            text = "Interval";
        else if(type.equals("workoutRegular"))
            text  = "Regular";
        else if(type.equals("workoutTimed"))
            text  = "Timed";
        else if(type.equals("workoutCircuit"))
            text  = "Circuit";

        return text;
    }

    /**
     * Returns null instead of throwing when a required key is missing or any read key has the
     * wrong type, since the JSONException is caught; callers must handle null.
     */
    static Workout fromJson(JSONObject json){
        Workout workout = null;
        try{
            String name = "";
            String instructions = "";
            String type = "";
            String status = "";
            Boolean fromProgram = false;
            String workoutDailyOrDef = "";
            Boolean isUpdating = false;
            String upcomingText = "";
            int maxHeartRate = 0;
            int totalIntervalTime = 0;

            // name, instructions and type are read unconditionally, so a JSON object lacking any
            // of them produces null.
            name = json.getString("name");
            instructions = json.getString("instructions");
            type = json.getString("type");
            if(json.has("status"))
                status = json.getString("status");
            if(json.has("fromProgram"))
                fromProgram = json.getBoolean("fromProgram");
            if(json.has("workoutDailyOrDef"))
                workoutDailyOrDef = json.getString("workoutDailyOrDef");
            if(json.has("isUpdating"))
                isUpdating = json.getBoolean("isUpdating");
            if(json.has("upcomingText"))
                upcomingText = json.getString("upcomingText");
            if(json.has("maxHeartRate"))
                maxHeartRate = json.getInt("maxHeartRate");

            // totalIntervalTime is still 0 here because no JSON key sets it.
            workout = new Workout(name, instructions, type, status, fromProgram, workoutDailyOrDef, isUpdating, upcomingText, maxHeartRate, totalIntervalTime);
        } catch (JSONException e){
            e.printStackTrace();
        }
        return workout;
    }
}
