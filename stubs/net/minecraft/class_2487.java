// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487
{
	private final Map<String, Long> values = new HashMap<>();
	public void method_10544(String key, long value)
	{
		values.put(key, value);
	}
	public long method_10537(String key)
	{
		return values.getOrDefault(key, 0L);
	}
	public boolean method_10573(String key, int type)
	{
		// Accepts only long type 4, unlike Minecraft, where 99 matches any number.
		return type == 4 && values.containsKey(key);
	}
}
