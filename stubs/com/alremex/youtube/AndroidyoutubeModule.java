// Stand-in for the YouTube module: only the start hook that the app calls, which has nothing to
// start here.
package com.alremex.youtube;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class AndroidyoutubeModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
