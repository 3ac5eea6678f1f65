/*
 * Registers the tracker as a Titanium native module. Its one static hook runs when the application
 * is created and only writes a debug log line under TAG.
 */
package com.alremex.tracker;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

/**
 * The tracker's native module. Its view, EnduranceViewProxy, is created by the app's JavaScript.
 */
public class AndroidTrackerModule extends KrollModule {
    private static final String TAG = "AndroidTrackerModule";

    /**
     * Called by the application once the runtime has started; the tracker needs no start-up work.
     */
    public static void onAppCreate(TiApplication app) {
        Log.d(TAG, "onAppCreate");
    }
}
