/*
 * Turns a record type and the user's units into the set units that decide which fields a set row
 * has, and parses stats JSON into set objects for past-value hints. getExerciseSetUnits picks the
 * unit types; getStatsArrayFromJSON then uses those same types as JSON keys, while cardio stats
 * always read a fixed set of keys.
 */
package com.alremex.tracker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps record types to set units, and reads the stats that Exercise.getStatsJSONArray writes.
 */
public class ExerciseHelper {

    /**
     * weightReps, reps, time, timeReps and cardio have fields; any other record type has none.
     */
    public static ExerciseSetUnits getExerciseSetUnits(String recordType, ProfileUnits units) {
        // Example: "cardio" with a distance unit of "mi" gives time/min and distance/mi. The
        // second unit of "reps" and both units of an unknown type are empty, so their rows get one
        // field or none.
        switch (recordType) {
            case "weightReps":
                return new ExerciseSetUnits("weight", units.getWeight(), "reps", "reps");
            case "reps":
                return new ExerciseSetUnits("reps", "reps", "", "");
            case "time":
                return new ExerciseSetUnits("time", "min", "time", "sec");
            case "timeReps":
                return new ExerciseSetUnits("time2", "sec", "reps", "reps");
            case "cardio":
                return new ExerciseSetUnits("time", "min", "distance", units.getDistance());
            default:
                return new ExerciseSetUnits("", "", "", "");
        }
    }

    /**
     * A "time" value in seconds as minutes and seconds; an empty value gives two empty strings.
     */
    private static String[] splitTime(JSONObject statsJO) {
        // Index 0 of the converted result is never read; callers take indexes 1 and 2. An empty
        // time returns a three-element array so those reads still work.
        String time = statsJO.optString("time", "");
        if (time.isEmpty()) {
            return new String[] {"", "", ""};
        }
        return Util.decimalStringToTime(time);
    }

    private static String readValue(JSONObject statsJO, String unitType) {
        if (unitType == null || unitType.isEmpty()) {
            return "";
        }
        // The unit type doubles as the JSON key, except "time2", which reads the "time" key as it
        // is instead of splitting it.
        return statsJO.optString(unitType.equals("time2") ? "time" : unitType, "");
    }

    public static ArrayList<ExerciseAbstractSet> getStatsArrayFromJSON(ExerciseSetUnits setUnits, JSONArray statsJA) throws JSONException {
        ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();
        for (int i = 0; i < statsJA.length(); i++) {
            JSONObject statsJO = statsJA.getJSONObject(i);
            // Both types "time", as built for the "time" record type, mean one seconds value
            // spread over two fields; every other pair reads one key per field.
            if ("time".equals(setUnits.getUnit1Type()) && "time".equals(setUnits.getUnit2Type())) {
                String[] time = splitTime(statsJO);
                statsArray.add(new ExerciseSet(time[1], time[2]));
            } else {
                statsArray.add(new ExerciseSet(readValue(statsJO, setUnits.getUnit1Type()), readValue(statsJO, setUnits.getUnit2Type())));
            }
        }
        return statsArray;
    }

    public static ArrayList<ExerciseAbstractSet> getCardioStatsArrayFromJSON(ExerciseSetUnits setUnits, JSONArray statsJA) throws JSONException {
        ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();
        for (int i = 0; i < statsJA.length(); i++) {
            JSONObject statsJO = statsJA.getJSONObject(i);
            // Every cardio entry has its time split into minute and second fields; the four other
            // keys default to "" when absent.
            String[] time = splitTime(statsJO);
            statsArray.add(new ExerciseCardioSet(time[1], time[2], statsJO.optString("distance", ""),
                    statsJO.optString("speed", ""), statsJO.optString("calories", ""), statsJO.optString("level", "")));
        }
        return statsArray;
    }
}
