// Stand-in for the chart module: only the start hook that the app calls, which has nothing to
// start here.
package com.alremex.chart;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class MpandroidchartModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
