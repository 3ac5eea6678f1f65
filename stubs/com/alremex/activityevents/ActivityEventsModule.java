// Stand-in for the activity events module: only the start hook that the app calls, which has nothing to
// start here.
package com.alremex.activityevents;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class ActivityEventsModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
