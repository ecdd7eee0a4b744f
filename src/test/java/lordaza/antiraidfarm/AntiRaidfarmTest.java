/*
 * Runs the mod against the stubbed game. Each test saves a config with waitTime 10, initializes
 * the mod, and lets a player holding one item start a raid at time 0. It then moves the clock to
 * 99 and checks whether Bad Omen is held back, what the tick reminds, and whether op level 3 skips
 * the wait.
 */
package lordaza.antiraidfarm;

import com.mojang.authlib.GameProfile;

import lordaza.antiraidfarm.utils.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AntiRaidfarmTest
{
	private static class_3222 raidAt99(int permissionLevel)
	{
		ModConfigs config = new ModConfigs();
		config.waitTime = 10;
		ConfigHandler.saveConfig(config);
		new AntiRaidfarm().onInitialize();
		class_3222 player = new class_3222(new class_3218(), new GameProfile(null, "Steve"));
		player.permissionLevel = permissionLevel;
		player.handItems.add(new class_1799(class_1802.field_50140));
		assertTrue(raid(player));
		player.world.time = 99;
		return player;
	}
	private static boolean raid(class_3222 player)
	{
		// The Bad Omen update must run first so that the raid stub has an effect to use up.
		new class_8631().method_5572(player, 0);
		return new class_3765().method_16518(player);
	}
	@Test
	void waitHoldsBadOmenBack()
	{
		class_3222 player = raidAt99(0);
		assertTrue(new class_8631().method_5572(player, 0));
		assertFalse(new class_3765().method_16518(player));
		// 0:06 fits 101 to 120 ticks left, because converter rounds up.
		assertEquals(List.of("You can start another raid after 0:06"), player.messages);
		player.world.time = 200;
		assertTrue(raid(player));
	}
	@Test
	void tickRemindsOnlyWithOminousBottle()
	{
		class_3222 player = raidAt99(0);
		player.method_5773();
		player.handItems.clear();
		player.method_5773();
		assertEquals(List.of("You can start another raid after 0:06"), player.messages);
	}
	@Test
	void bypassAtOpLevel3()
	{
		class_3222 player = raidAt99(3);
		assertTrue(raid(player));
		player.method_5773();
		assertEquals(List.of(), player.messages);
	}
}
