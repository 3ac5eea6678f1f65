// Stand-in for the Android tools module: only the start hook that the app calls, which has nothing to
// start here.
package bencoding.android.tools;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class AndroidtoolsModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
