// Stand-in for the open-URL module: only the start hook that the app calls, which has nothing to
// start here.
package com.alremex.openurl;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class OpenurlModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
