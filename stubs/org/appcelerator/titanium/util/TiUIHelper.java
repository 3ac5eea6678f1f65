// Stand-in for Titanium's TiUIHelper: decodes images for the views.
package org.appcelerator.titanium.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class TiUIHelper
{
	public static Bitmap createBitmap(InputStream stream)
	{
		return BitmapFactory.decodeStream(stream);
	}
}
