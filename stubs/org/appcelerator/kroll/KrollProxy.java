// Stand-in for Titanium's KrollProxy: the native side of a JavaScript object. The host's event
// listeners are Java callbacks here, since no JavaScript engine runs.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class KrollProxy
{
	private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();
	private Activity activity;

	public void addEventListener(String eventName, Consumer<Object> listener)
	{
		listeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
	}

	public boolean hasListeners(String eventName)
	{
		return listeners.containsKey(eventName);
	}

	/** Hands data to each listener of the event; false when there is none. */
	public boolean fireEvent(String eventName, Object data)
	{
		List<Consumer<Object>> eventListeners = listeners.getOrDefault(eventName, new ArrayList<>());
		for (Consumer<Object> listener : eventListeners) {
			listener.accept(data);
		}
		return !eventListeners.isEmpty();
	}

	/**
	 * Keeps none of the options in this stub; Titanium's KrollProxy stores them as the proxy's
	 * properties.
	 */
	public void handleCreationDict(KrollDict options)
	{
	}

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/** An app-relative path resolves under app://, the app's Resources folder. */
	public String resolveUrl(String scheme, String path)
	{
		return path.contains("://") ? path : "app://" + path.replaceFirst("^/", "");
	}
}
