// Stand-in for the date picker module: only the start hook that the app calls, which has nothing to
// start here.
package ti.sq;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TisqModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
