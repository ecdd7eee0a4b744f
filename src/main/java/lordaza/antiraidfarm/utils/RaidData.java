/*
 * Reads and writes one long under lastRaid in a player's persistent data, using -1 to mean no
 * active cooldown.
 */
package lordaza.antiraidfarm.utils;

import net.minecraft.class_2487;

public class RaidData
{
	public static void setData (IPlayerDataSaver player, Long Data )
	{
		class_2487 nbt = player.getPersistentData();
		nbt.method_10544("lastRaid", Data);
	}
	public static Long getData (IPlayerDataSaver player)
	{
		class_2487 nbt = player.getPersistentData();
		// tag type 4 is a long
		if (nbt.method_10573("lastRaid", 4))
		{
			return nbt.method_10537("lastRaid");
		}else
		{
			// Missing or non-long entries read as -1, the same value that resetData writes.
			return -1L;
		}
	}
	public static void resetData (IPlayerDataSaver player)
	{
		class_2487 nbt = player.getPersistentData();
		nbt.method_10544("lastRaid", -1L);
	}
}
