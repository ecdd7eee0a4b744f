// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309
{
	public final List<String> messages = new ArrayList<>();
	private final GameProfile profile;
	public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile)
	{
		this.world = world;
		this.profile = profile;
	}
	public class_2561 method_5477()
	{
		return class_2561.method_43470(profile.getName());
	}
	public void method_7353(class_2561 message, boolean overlay)
	{
		// Stores the text in a list instead of showing or sending it as Minecraft does.
		messages.add(message.toString());
	}
}
