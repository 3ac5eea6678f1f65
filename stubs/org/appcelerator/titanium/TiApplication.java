// Stand-in for Titanium's TiApplication: the Application base class that holds the app info and
// the running instance. No JavaScript engine is started.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Only records the instance; Titanium's onCreate also starts the runtime and app setup.
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
		Log.i(TAG, "Application " + appInfo.getName() + " (" + appInfo.getId() + ") " + appInfo.getVersion());
	}

	public void postOnCreate()
	{
		Log.i(TAG, "Application created");
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
