// Stand-in for Titanium's TiFileFactory: "appdata-private://name" is a file in the app's private
// data directory; any other path is an asset under Resources/.
package org.appcelerator.titanium.io;

import android.content.Context;

import java.io.File;

import org.appcelerator.titanium.TiApplication;

public final class TiFileFactory
{
	private static final String APPDATA_PRIVATE = "appdata-private://";

	public static TiBaseFile createTitaniumFile(String[] parts, boolean stream)
	{
		String path = String.join("/", parts);
		if (path.startsWith(APPDATA_PRIVATE)) {
			File dir = TiApplication.getInstance().getDir("appdata", Context.MODE_PRIVATE);
			return new TiBaseFile(null, new File(dir, path.substring(APPDATA_PRIVATE.length())));
		}
		return new TiBaseFile("Resources/" + path.replaceFirst("^/", ""), null);
	}
}
