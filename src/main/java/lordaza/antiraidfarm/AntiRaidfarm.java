/*
 * Server-side entry point: on initialization it loads the settings through ConfigHandler, writes
 * them back, and keeps them in a static field that the mixins read through getConfig.
 */
package lordaza.antiraidfarm;

import lordaza.antiraidfarm.utils.ConfigHandler;
import lordaza.antiraidfarm.utils.ModConfigs;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AntiRaidfarm implements ModInitializer
{
	public static final Logger LOGGER = LoggerFactory.getLogger("anti-raidfarm");
	private static ModConfigs config;
	@Override
	public void onInitialize()
	{
		LOGGER.info("Initializing...");
		config = ConfigHandler.loadConfig();
		ConfigHandler.saveConfig(config);
	}
	/**
	 * Returns null until onInitialize has run.
	 */
	public static ModConfigs getConfig()
	{
		return config;
	}
}
