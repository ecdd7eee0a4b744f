// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657
{
	public class_3222(class_3218 world, GameProfile profile)
	{
		super(world, null, 0, profile);
	}
	public class_3218 method_51469()
	{
		return (class_3218) world;
	}
	/**
	 * Empty here, unlike Minecraft, where tick runs the player's update.
	 */
	public void method_5773()
	{
	}
}
