// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297
{
	public class_1937 world;
	public int permissionLevel;
	public class_1937 method_37908()
	{
		return world;
	}
	public boolean method_5687(int level)
	{
		// Compares a plain field, whereas Minecraft gets the level from the server's operator
		// settings.
		return permissionLevel >= level;
	}
}
