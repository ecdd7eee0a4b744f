// Stand-in for the Fabric Permissions API: no permission provider runs, so the op level decides.
package me.lucko.fabric.api.permissions.v0;

import net.minecraft.class_1297;

public class Permissions
{
	public static boolean check(class_1297 entity, String permission, int defaultRequiredLevel)
	{
		return entity.method_5687(defaultRequiredLevel);
	}
}
