// Stand-in for Titanium's TiUIView: wraps the native Android view of a view proxy, with the
// layout flags that tell the host to fill its parent.
package org.appcelerator.titanium.view;

import android.view.View;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;

public abstract class TiUIView
{
	public static class LayoutParams
	{
		public boolean autoFillsWidth;
		public boolean autoFillsHeight;
	}

	private final LayoutParams layoutParams = new LayoutParams();
	private View nativeView;

	public TiUIView(TiViewProxy proxy)
	{
	}

	public LayoutParams getLayoutParams()
	{
		return layoutParams;
	}

	public void setNativeView(View view)
	{
		nativeView = view;
	}

	public View getNativeView()
	{
		return nativeView;
	}

	/**
	 * Applies nothing here; Titanium's TiUIView sets the view's properties from the dictionary.
	 */
	public void processProperties(KrollDict d)
	{
	}
}
