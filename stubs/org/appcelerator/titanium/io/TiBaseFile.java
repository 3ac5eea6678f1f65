// Stand-in for Titanium's TiBaseFile: a file that TiFileFactory resolved, either an asset under
// Resources/ or a file on the device.
package org.appcelerator.titanium.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.appcelerator.titanium.TiApplication;

public class TiBaseFile
{
	private final String assetPath;
	private final File file;

	TiBaseFile(String assetPath, File file)
	{
		this.assetPath = assetPath;
		this.file = file;
	}

	public InputStream getInputStream() throws IOException
	{
		return file != null ? new FileInputStream(file) : TiApplication.getInstance().getAssets().open(assetPath);
	}
}
