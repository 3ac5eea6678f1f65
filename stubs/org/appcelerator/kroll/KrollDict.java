// Stand-in for Titanium's KrollDict: the property map that JavaScript hands to a proxy.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object>
{
	public String getString(String key)
	{
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public Integer getInt(String key)
	{
		Object value = get(key);
		return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
	}
}
