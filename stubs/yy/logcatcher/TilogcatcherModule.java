// Stand-in for the log catcher module: only the start hook that the app calls, which has nothing to
// start here.
package yy.logcatcher;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TilogcatcherModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
