// Stand-in for Minecraft's Raid.
package net.minecraft;

public class class_3765
{
	public boolean method_16518(class_3222 player)
	{
		// Any stored effect counts and is used up; Minecraft builds an actual raid.
		if (player.effects.isEmpty())
		{
			return false;
		}
		player.effects.remove(0);
		return true;
	}
}
