// Stand-in for the badge module: only the start hook that the app calls, which has nothing to
// start here.
package com.alremex.badger;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TestbadgerModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
