/*
 * Static helpers that split a count of seconds into hour, minute and second strings and format it
 * as "min/sec" or "m/s" text. They also parse minute and second text back to seconds and load a
 * Bitmap from a path through Titanium's file factory.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.io.TiFileFactory;
import org.appcelerator.titanium.util.TiUIHelper;

public class Util {
    //date or cast functions
    public static String[] decimalToTime(double time){
        // Minutes are total minutes, not minutes within the hour: 3725 gives hours "1", minutes
        // "62", seconds "5" (3725 % 3600 % 60 = 5).
        int hours = (int) Math.floor(time/3600);
        int minutes = (int) Math.floor(time/60);
        int seconds = (int) Math.floor(time % 3600 % 60);
        return new String[] {Integer.toString(hours), Integer.toString(minutes), Integer.toString(seconds)};
    }

    /**
     * Text that does not parse as a number yields three empty strings instead of throwing.
     */
    public static String[] decimalStringToTime(String strTime){
        try{
            double time = Double.parseDouble(strTime);
            return decimalToTime(time);
        } catch (NumberFormatException e){
            e.printStackTrace();
            return new String[] {"", "", ""};
        }
    }

    /**
     * Uses only the minutes and seconds parts, so hours are not shown: 125 gives "2 min 5 sec",
     * 120 gives "2 min", 5 gives "5 sec" and 0 gives "".
     */
    public static String formateTimeToString(double time){
        String timeString = "";
        String[] t = decimalToTime(time);

        String timeValueMin = t[1];
        String timeValueSec = t[2];
        if(Double.parseDouble(timeValueMin) != 0)
            timeString = timeValueMin + " min";

        if(Double.parseDouble(timeValueSec) != 0)
            timeString += Double.parseDouble(timeValueMin) != 0 ? " " + timeValueSec + " sec" : timeValueSec + " sec";

        return timeString;
    }

    /**
     * Same rules with short units: 125 gives "2m 5s".
     */
    public static String formateTimeToShortString(double time){
        String timeString = "";
        String[] t = decimalToTime(time);

        String timeValueMin = t[1];
        String timeValueSec = t[2];
        if(Double.parseDouble(timeValueMin) != 0)
            timeString = timeValueMin + "m";

        if(Double.parseDouble(timeValueSec) != 0)
            timeString += Double.parseDouble(timeValueMin) != 0 ? " " + timeValueSec + "s" : timeValueSec + "s";

        return timeString;
    }

    /**
     * A null, empty or unparsable part counts as zero, so "2" and "30" give 150, and "" and "45"
     * give 45.
     */
    public static double timeToDecimal(String min, String sec){
        double m, s;

        if(min == null || min.isEmpty())
            m = 0;
        else{
            try{
                m = Double.parseDouble(min);
            } catch (NumberFormatException e){
                m = 0;
            }
        }

        if(sec == null || sec.isEmpty())
            s = 0;
        else{
            try{
                s = Double.parseDouble(sec);
            } catch (NumberFormatException e){
                s = 0;
            }
        }
        return 60*m + s;
    }

    public static Bitmap getAssetsImage(Activity context, String path) {
        Bitmap bitmap = null;
        try {
            TiBaseFile file = TiFileFactory.createTitaniumFile(new String[] { path },false);
            InputStream is = file.getInputStream();
            bitmap = TiUIHelper.createBitmap(is);
            is.close();
        } catch (IOException e) {
                e.printStackTrace();
        }
        // Returns null when reading the file throws an IOException.
        return bitmap;
    }
}
