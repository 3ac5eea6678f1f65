/*
 * Holds one exercise of a workout and converts it between JSON and the tracker's objects. fromJson
 * lets Gson fill the fields from the object's "def" member, then overlays values from the outer
 * object, derives the cached image name and the set units, and parses the "stats" array with the
 * parser that matches recordType. getStatsJSONArray goes the other way, turning the sets back into
 * one JSON object per set, while toJson serializes the whole object with Gson for events. Most
 * fields have only getters; the setters cover what the parser and the view proxy change, such as
 * the set count and the rest-timer index.
 */
package com.alremex.tracker;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exercise {
	
	/**
	 * These defaults stay in place for any key the JSON omits, because Gson builds the object
	 * through the no-argument constructor.
	 */
	private int id = -1;
	private int dailyExerciseID = -1;
	private String name = "";
	private String description = "";
	private int sets = 0;
	private String target = "";
	private ExerciseTargetDetail targetDetail;
	private int superSetID = 0;
	private String superSetTitle = "";
	private String roundTitle = "";
	private int intervalTime = 0;
	private String recordType = "";
	private String type = "";
	private String videoType = "";
	private String videoUrl = "";
	private String mobileUrl = "";
	private String videoStatus = "";
	private int numPhotos = 0;
	private String version = "";
	private int round = 0;
	private String addNewSupersetTitle = "";
	/**
	 * Derived rather than read from JSON: fromJson builds it from id. The long constructor leaves
	 * it null, and the copy constructor copies it.
	 */
	private String cachedImageUrl;
	private int restTime = 0;
	/**
	 * Index of the rest timer last clicked; the view proxy's timer callbacks set it.
	 */
	private int restTimeIndex = 0;
	private boolean restIsNext = false;


	private ExerciseSetUnits setUnits;
	/**
	 * Holds ExerciseCardioSet items when recordType is "cardio" and ExerciseSet items otherwise;
	 * getStatsJSONArray casts according to that rule.
	 */
	private ArrayList<ExerciseAbstractSet> statsArray;
	private ExerciseVideoMobileUrl videoMobileUrl;
	
	public Exercise() {
		
	}

	public Exercise(int id, int dailyExerciseID, String name, String description, int sets, String target, ExerciseTargetDetail targetDetail, int superSetID, String superSetTitle, String roundTitle, int intervalTime, String recordType, String type, String videoType, String videoUrl, String mobileUrl, String videoStatus, int numPhotos, String version, int round, String addNewSupersetTitle, ExerciseSetUnits setUnits, ArrayList<ExerciseAbstractSet> statsArray, ExerciseVideoMobileUrl videoMobileUrl, int restTime, int restTimeIndex, boolean restIsNext) {
		this.id = id;
		this.dailyExerciseID = dailyExerciseID;
		this.name = name;
		this.description = description;
		this.sets = sets;
		this.target = target;
		this.targetDetail = targetDetail;
		this.superSetID = superSetID;
		this.superSetTitle = superSetTitle;
		this.roundTitle = roundTitle;
		this.intervalTime = intervalTime;
		this.recordType = recordType;
		this.type = type;
		this.videoType = videoType;
		this.videoUrl = videoUrl;
		this.mobileUrl = mobileUrl;
		this.videoStatus = videoStatus;
		this.numPhotos = numPhotos;
		this.version = version;
		this.round = round;
		this.addNewSupersetTitle = addNewSupersetTitle;
		this.setUnits = setUnits;
		this.statsArray = statsArray;
		this.videoMobileUrl = videoMobileUrl;
		this.restTime = restTime;
		this.restTimeIndex = restTimeIndex;
		this.restIsNext = restIsNext;
	}

	/**
	 * Copies field by field. setUnits, targetDetail, statsArray and videoMobileUrl are references,
	 * so the copy shares those objects, including the same stats list, with the original.
	 */
	public Exercise(Exercise exercise){
		this.id = exercise.id;
		this.dailyExerciseID = exercise.dailyExerciseID;
		this.name = exercise.name;
		this.description = exercise.description;
		this.sets = exercise.sets;
		this.target = exercise.target;
		this.targetDetail = exercise.targetDetail;
		this.superSetID = exercise.superSetID;
		this.superSetTitle = exercise.superSetTitle;
		this.roundTitle = exercise.roundTitle;
		this.intervalTime = exercise.intervalTime;
		this.recordType = exercise.recordType;
		this.type = exercise.type;
		this.videoType = exercise.videoType;
		this.videoUrl = exercise.videoUrl;
		this.mobileUrl = exercise.mobileUrl;
		this.videoStatus = exercise.videoStatus;
		this.numPhotos = exercise.numPhotos;
		this.version = exercise.version;
		this.round = exercise.round;
		this.addNewSupersetTitle = exercise.addNewSupersetTitle;
		this.setUnits = exercise.setUnits;
		this.statsArray = exercise.statsArray;
		this.videoMobileUrl = exercise.videoMobileUrl;
		this.restTime = exercise.restTime;
		this.restTimeIndex = exercise.restTimeIndex;
		this.restIsNext = exercise.restIsNext;
		this.cachedImageUrl = exercise.cachedImageUrl;
	}

	public int getId() {
		return id;
	}
	public int getDailyExerciseID() {
		return dailyExerciseID;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public int getSets() {
		return sets;
	}
	public String getTarget() {
		return target;
	}
	public ExerciseTargetDetail getTargetDetail() {
		return targetDetail;
	}
	public int getSuperSetID() {
		return superSetID;
	}
	public String getSuperSetTitle() {
		return superSetTitle;
	}
	public String getRoundTitle() {
		return roundTitle;
	}
	public int getIntervalTime() {
		return intervalTime;
	}
	public String getRecordType() {
		return recordType;
	}
	public String getType() {
		return type;
	}
	public String getVideoType() {
		return videoType;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public String getMobileUrl() {
		return mobileUrl;
	}
	public String getVideoStatus() {
		return videoStatus;
	}
	public int getNumPhotos() {
		return numPhotos;
	}
	public String getVersion() {
		return version;
	}
	public int getRound() {
		return round;
	}
	public String getAddNewSupersetTitle() {
		return addNewSupersetTitle;
	}
	public String getCachedImageUrl() {
		return cachedImageUrl;
	}

	public ExerciseSetUnits getSetUnits() {
		return setUnits;
	}

	public ArrayList<ExerciseAbstractSet> getStatsArray() {
		return statsArray;
	}

	public ExerciseVideoMobileUrl getVideoMobileUrl() {
		return videoMobileUrl;
	}

	public int getRestTime() {
		return restTime;
	}

	public void setRestTimerIndex(int index){
		restTimeIndex = index;
	}

	public int getRestTimerIndex() {
		return restTimeIndex;
	}

	public boolean getRestIsNext() {
		return restIsNext;
	}

	public void setRestIsNext(boolean bool){
		restIsNext = bool;
	}

	public void setTargetDetail(ExerciseTargetDetail targetDetail) {
		this.targetDetail = targetDetail;
	}

	public void setSuperSetTitle(String superSetTitle) {
		this.superSetTitle = superSetTitle;
	}

	public void setRoundTitle(String roundTitle) {
		this.roundTitle = roundTitle;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public void setDailyExerciseID(int dailyExerciseID) {
		this.dailyExerciseID = dailyExerciseID;
	}

	public void setSets(int sets) {
		this.sets = sets;
	}

	public void setSetUnits(ExerciseSetUnits setUnits) {
		this.setUnits = setUnits;
	}

	public void setStatsArray(ArrayList<ExerciseAbstractSet> statsArray) {
		this.statsArray = statsArray;
	}

	/**
	 * Returns null only when the outer object has no "def" object. Every later failure is printed
	 * and skipped, leaving that field as Gson or the defaults set it. units decides which set
	 * units are chosen for the recordType.
	 */
	public static  Exercise fromJson(JSONObject jsonObject, ProfileUnits units){
		Exercise exercise;
		Gson gson = new Gson();
		JSONObject def;
		try {
			def = jsonObject.getJSONObject("def");
			exercise = gson.fromJson(def.toString(), Exercise.class);
			// The outer dailyExerciseID, when present, replaces any value read from "def".
			if(jsonObject.has("dailyExerciseID")){
				exercise.setDailyExerciseID(jsonObject.getInt("dailyExerciseID"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		try{
			// mobile, hd and fhd must all be present as strings. If one is missing, the exception
			// is caught and videoMobileUrl keeps whatever Gson read from "def".
			if(def.has("videoMobileUrl") && !def.isNull("videoMobileUrl")){
				JSONObject videoMobileUrlObj = def.getJSONObject("videoMobileUrl");
				String mobile = videoMobileUrlObj.getString("mobile");
				String hd = videoMobileUrlObj.getString("hd");
				String fhd = videoMobileUrlObj.getString("fhd");
				exercise.videoMobileUrl = new ExerciseVideoMobileUrl(mobile, hd, fhd);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}


		try {
			// targetDetail is read from the outer object, not from "def". distance and time are
			// read as strings and parsed as floats; text that is no number drops the target detail.
			if(jsonObject.has("targetDetail") && !jsonObject.isNull("targetDetail")){
				JSONObject targetDetailJO = jsonObject.getJSONObject("targetDetail");
				int type = targetDetailJO.getInt("type");
				float distance = Float.parseFloat(targetDetailJO.getString("distance"));
				String distanceUnit = targetDetailJO.getString("distanceUnit");
				float time = Float.parseFloat(targetDetailJO.getString("time"));
				String text = targetDetailJO.getString("text");
				int zone = targetDetailJO.getInt("zone");
				exercise.targetDetail = new ExerciseTargetDetail(type, distance, distanceUnit, time, text, zone);
			}
		}catch (JSONException | NumberFormatException e){
			e.printStackTrace();
		}

		// Runs after Gson has set id, so the name uses the real id. The literal 1 is appended as
		// text, so id 42 gives "exerciseImg.42.texercise.index1.jpg".
		exercise.setCachedImageUrl();

		// The set units must be in place before the stats are parsed, because both parsers take
		// them.
		ExerciseSetUnits setUnits = ExerciseHelper.getExerciseSetUnits(exercise.getRecordType(), units);
		exercise.setSetUnits(setUnits);

		try {
			ArrayList<ExerciseAbstractSet> statsArray;
			JSONArray statsJA = jsonObject.getJSONArray("stats");
			// A missing "stats" array leaves statsArray as it was. Otherwise, cardio exercises get
			// cardio sets and all other exercises get plain sets.
			if(exercise.getRecordType().equals("cardio")){
				statsArray = ExerciseHelper.getCardioStatsArrayFromJSON(exercise.getSetUnits(), statsJA);
			}else {
				statsArray = ExerciseHelper.getStatsArrayFromJSON(exercise.getSetUnits(), statsJA);
			}

			exercise.setStatsArray(statsArray);
		} catch (JSONException e) {

			e.printStackTrace();
		}

		return exercise;
	}

	/**
	 * Gson writes every field under its Java field name, including the derived cachedImageUrl and
	 * restTimeIndex.
	 */
	public static String toJson(Exercise exercise){
		Gson gson = new Gson();
		return gson.toJson(exercise);
	}

	/**
	 * Builds one JSON object per set, in list order, with keys named after the unit types.
	 * statsArray must be set, and each item must be of the class that matches recordType, or the
	 * cast fails. A JSONException stops the loop and returns the sets finished so far.
	 */
	public JSONArray getStatsJSONArray(){
		JSONArray statsJA = new JSONArray();

		try {
			for (int i = 0; i < statsArray.size(); i++) {
				JSONObject statsJO = new JSONObject();
				if(recordType.equals("cardio")){
					ExerciseCardioSet exerciseCardioSet = (ExerciseCardioSet) statsArray.get(i);

					double decimalTime = Util.timeToDecimal(exerciseCardioSet.getTimeValueMin(), exerciseCardioSet.getTimeValueSec());

					String decimalTimeStr = Double.toString(decimalTime);
					// A zero time is sent as an empty string rather than "0.0".
					if(decimalTime == 0) decimalTimeStr = "";

					statsJO.put("time",  decimalTimeStr);
					statsJO.put("distance", exerciseCardioSet.getDistanceValue());
					statsJO.put("speed", exerciseCardioSet.getSpeedValue());
					statsJO.put("calories", exerciseCardioSet.getCaloriesValue());
					statsJO.put("level", exerciseCardioSet.getLevelValue());
				}else {
					ExerciseSet exerciseSet = (ExerciseSet) statsArray.get(i);
					// When both units are time, Util.timeToDecimal combines value1 and value2 into
					// one decimal stored under the key "time"; the two values are not written
					// separately.
					if("time".equals(setUnits.getUnit1Type()) && "time".equals(setUnits.getUnit2Type())) {

						double decimalTime = Util.timeToDecimal(exerciseSet.getValue1(), exerciseSet.getValue2());
						String decimalTimeStr = Double.toString(decimalTime);

						statsJO.put(setUnits.getUnit1Type(), decimalTimeStr);
					} else {
						if(setUnits.getUnit1Type() != null && !setUnits.getUnit1Type().isEmpty()) {
							String unit1Type = setUnits.getUnit1Type();
							// The unit type "time2" is written under the key "time", and a null or
							// empty unit type skips its key. Example: units "time2" and "reps"
							// give {"time": value1, "reps": value2}.
							if(unit1Type.equals("time2")) unit1Type = "time";

							statsJO.put(unit1Type, exerciseSet.getValue1());
						}
						if(setUnits.getUnit2Type() != null && !setUnits.getUnit2Type().isEmpty())
							statsJO.put(setUnits.getUnit2Type(), exerciseSet.getValue2());
					}
				}
				statsJA.put(statsJO);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return statsJA;
	}
	
	private void setCachedImageUrl(){
		this.cachedImageUrl = "exerciseImg." + id + ".texercise." + "index" + 1 + ".jpg";
		
	}
}
