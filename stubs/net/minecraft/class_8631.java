// Stand-in for Minecraft's BadOmenStatusEffect.
package net.minecraft;

public class class_8631
{
	public boolean method_5572(class_1309 entity, int amplifier)
	{
		// Adds an effect for any server player, without Minecraft's village and difficulty checks.
		if (entity instanceof class_3222 player)
		{
			player.method_6092(new class_1293());
			return false;
		}
		return true;
	}
}
