// Stand-in for the text-to-speech module: only the start hook that the app calls, which has nothing to
// start here.
package bencoding.utterance;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class UtteranceModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
