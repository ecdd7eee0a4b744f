/*
 * Keeps the mod's ModConfigs in config/antiraidfarm.json using Gson. loadConfig reads that file,
 * or falls back to a fresh ModConfigs, and saveConfig writes it back after creating the config
 * folder.
 */
package lordaza.antiraidfarm.utils;

import com.google.gson.Gson;

import lordaza.antiraidfarm.AntiRaidfarm;

import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigHandler
{
	private static final Path PATH = Path.of("config", "antiraidfarm.json");
	private static final Gson GSON = new Gson();
	public static ModConfigs loadConfig()
	{
		try
		{
			if (Files.exists(PATH))
			{
				ModConfigs config = GSON.fromJson(Files.readString(PATH), ModConfigs.class);
				// Gson gives null for an empty file, so an empty file also falls through to the
				// defaults.
				if (config != null){return config;}
			}
		}catch (Exception e)
		{
			AntiRaidfarm.LOGGER.error("Could not read {}", PATH, e);
		}
		return new ModConfigs();
	}
	public static void saveConfig(ModConfigs config)
	{
		try
		{
			Files.createDirectories(PATH.getParent());
			Files.writeString(PATH, GSON.toJson(config));
		}catch (Exception e)
		{
			AntiRaidfarm.LOGGER.error("Could not write {}", PATH, e);
		}
	}
}
