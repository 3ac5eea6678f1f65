// Stand-in for the fh.imagefactory module: only the start hook that the app calls, which has nothing to
// start here.
package fh.imagefactory;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class ImagefactoryModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
