/*
 * Holds the permission node that lets a player skip the raid cooldown.
 */
package lordaza.antiraidfarm.utils;

public class permissions
{
	public static final String BY_PASS = "antiraidfarm.bypass";
}
