/*
 * Settings read through Gson; wait_time is the cooldown length in seconds.
 */
package lordaza.antiraidfarm.utils;

import com.google.gson.annotations.SerializedName;

public class ModConfigs
{
	@SerializedName("wait_time")
	public int waitTime = 180;
}
