// Stand-in for the Facebook module: only the start hook that the app calls, which has nothing to
// start here.
package facebook;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
