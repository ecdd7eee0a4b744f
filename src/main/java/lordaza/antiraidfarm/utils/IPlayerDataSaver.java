/*
 * Gives access to a per-player data object in which RaidData keeps lastRaid.
 */
package lordaza.antiraidfarm.utils;

import net.minecraft.class_2487;

public interface IPlayerDataSaver
{
	class_2487 getPersistentData();
}
