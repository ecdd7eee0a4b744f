/*
 * Turns ticks into m:ss, rounding part seconds up; 101 ticks gives 0:06.
 */
package lordaza.antiraidfarm.utils;

public class converter
{
	public static String convertTicksToTime(long ticks)
	{
		long seconds = (ticks + 19) / 20;
		return seconds / 60 + ":" + String.format("%02d", seconds % 60);
	}
}
