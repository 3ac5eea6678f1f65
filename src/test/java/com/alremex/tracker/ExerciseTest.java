/*
 * Tests Exercise's stats handling without any views: a helper wraps each stats array in a minimal
 * exercise JSON with the given record type, parses it through fromJson with lb and mi units, and
 * reads it back through getStatsJSONArray. Together the cases pin which stat keys each record type
 * keeps, how time is split and joined again, how missing keys are filled, and how target detail
 * and zone text behave.
 */
package com.alremex.tracker;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Stats in through Exercise.fromJson, as the tracker reads them, and out through getStatsJSONArray.
 */
public class ExerciseTest {
    private static final ProfileUnits UNITS = new ProfileUnits("lb", "mi");

    /**
     * Always dailyExerciseID 11, definition id 5 and one set; a null targetDetail leaves that key
     * out of the JSON entirely.
     */
    private static Exercise exercise(String recordType, String stats, String targetDetail) throws Exception {
        return Exercise.fromJson(new JSONObject("{\"dailyExerciseID\": 11, \"def\": {\"id\": 5, \"sets\": 1,"
                + " \"recordType\": \"" + recordType + "\"}, \"stats\": " + stats
                + (targetDetail == null ? "" : ", \"targetDetail\": " + targetDetail) + "}"), UNITS);
    }

    private static String roundTrip(String recordType, String stats) throws Exception {
        return exercise(recordType, stats, null).getStatsJSONArray().toString();
    }

    @Test
    public void statsRoundTripForEachRecordType() throws Exception {
        // The number 80 comes back as the string "80", and a set without a weight gets an empty
        // string.
        assertEquals("[{\"weight\":\"80\",\"reps\":\"10\"},{\"weight\":\"\",\"reps\":\"8\"}]",
                roundTrip("weightReps", "[{\"weight\": 80, \"reps\": \"10\"}, {\"reps\": \"8\"}]"));
        // Both units time: seconds split into minutes and seconds, joined again.
        assertEquals("[{\"time\":\"150.0\"}]", roundTrip("time", "[{\"time\": \"150\"}]"));
        // 150 s splits into 2 min 30 s and joins back as 2 * 60 + 30 = 150.0; an empty set joins 0
        // and 0 into 0.0.
        assertEquals("[{\"time\":\"0.0\"}]", roundTrip("time", "[{}]"));
        // time2 is kept whole under the "time" key.
        assertEquals("[{\"time\":\"45\",\"reps\":\"12\"}]", roundTrip("timeReps", "[{\"time\": \"45\", \"reps\": \"12\"}]"));
        // No second unit: no second value.
        assertEquals("[{\"reps\":\"15\"}]", roundTrip("reps", "[{\"reps\": \"15\", \"weight\": \"9\"}]"));
        // A photo exercise keeps no stat keys, giving an empty object per set.
        assertEquals("[{}]", roundTrip("photo", "[{\"reps\": \"15\"}]"));
        // A null unit type is left out like an empty one.
        Exercise reps = exercise("weightReps", "[{\"weight\": \"80\", \"reps\": \"10\"}]", null);
        reps.setSetUnits(new ExerciseSetUnits(null, null, "reps", "reps"));
        assertEquals("[{\"reps\":\"10\"}]", reps.getStatsJSONArray().toString());
    }

    @Test
    public void cardioStatsRoundTripWithZeroTimeEmpty() throws Exception {
        // 3725 seconds come back as 3725.0, while the second set's empty time stays empty and
        // every missing key is filled with an empty string.
        JSONArray stats = exercise("cardio", "[{\"time\": \"3725\", \"distance\": \"2.5\", \"speed\": \"12\","
                + " \"calories\": \"300\", \"level\": \"3\"}, {\"time\": \"\", \"distance\": \"1\"}]", null).getStatsJSONArray();
        assertEquals("{\"time\":\"3725.0\",\"distance\":\"2.5\",\"speed\":\"12\",\"calories\":\"300\",\"level\":\"3\"}",
                stats.getJSONObject(0).toString());
        assertEquals("{\"time\":\"\",\"distance\":\"1\",\"speed\":\"\",\"calories\":\"\",\"level\":\"\"}",
                stats.getJSONObject(1).toString());
    }

    @Test
    public void targetDetailThatIsNoNumberKeepsTheExercise() throws Exception {
        // Type 1 with empty distance and time has no number to parse, yet the exercise must still
        // load its one set.
        Exercise exercise = exercise("cardio", "[{\"distance\": \"1\"}]", "{\"type\": 1, \"distance\": \"\","
                + " \"distanceUnit\": \"km\", \"time\": \"\", \"text\": \"\", \"zone\": 0}");
        assertEquals(1, exercise.getStatsArray().size());
    }

    @Test
    public void heartRateZoneText() throws Exception {
        String detail = "{\"type\": 3, \"distance\": \"5\", \"distanceUnit\": \"km\", \"time\": \"1800\", \"text\": \"\", \"zone\": %d}";
        // Zone 3 with a maximum of 190 gives 133 - 152 bpm; zone 7 is outside the known zones and
        // gives 0 - 0.
        assertEquals("(133 - 152 bpm)", exercise("cardio", "[]", String.format(detail, 3)).getTargetDetail().getFormatedText(190));
        assertEquals("(0 - 0 bpm)", exercise("cardio", "[]", String.format(detail, 7)).getTargetDetail().getFormatedText(190));
    }
}
