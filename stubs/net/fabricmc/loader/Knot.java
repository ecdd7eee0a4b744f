// Stand-in for Fabric Loader running the Minecraft server.
package net.fabricmc.loader;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

public class Knot extends ClassLoader
{
	private static IMixinTransformer transformer;
	public Knot(ClassLoader parent)
	{
		super(parent);
	}
	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null){return loaded;}
		if (name.matches("(javax?|jdk|sun|com\\.(sun|google)|org\\.(spongepowered|objectweb)|net\\.fabricmc\\.api)\\..*")){return super.loadClass(name, resolve);}
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if (in == null){throw new ClassNotFoundException(name);}
			// Unlike Fabric Loader, which prepares Mixin before loading game classes, this stub
			// boots Mixin on the first class it defines; transformer is assigned only in
			// Service.offer.
			if (transformer == null)
			{
				MixinBootstrap.init();
				modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
				gotoPhase.setAccessible(true);
				gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			}
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		}catch (IOException | ReflectiveOperationException e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}
	private static JsonObject modJson()
	{
		return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
	}
	/**
	 * Unlike Fabric Loader, which starts the actual game, this main calls each main entrypoint in
	 * fabric.mod.json. It then treats each argument as seconds: it sets the world time, applies
	 * Bad Omen, tries a raid and ticks the player, then prints the results and messages.
	 */
	public static void main(String[] args) throws Exception
	{
		for (JsonElement entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main"))
		{
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		class_3218 world = new class_3218();
		class_3222 player = new class_3222(world, new GameProfile(null, "Steve"));
		player.handItems.add(new class_1799(class_1802.field_50140));
		for (String seconds : args)
		{
			world.time = Long.parseLong(seconds) * 20;
			boolean kept = new class_8631().method_5572(player, 0);
			boolean started = new class_3765().method_16518(player);
			player.method_5773();
			System.out.println(seconds + "s: raid started " + started + ", bad omen kept " + kept + ", " + player.messages);
			player.messages.clear();
		}
	}
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
	{
		private final Map<IPropertyKey, Object> properties = new HashMap<>();
		record Key(String name) implements IPropertyKey{}
		public String getName(){return "Knot";}
		public boolean isValid(){return true;}
		public IClassProvider getClassProvider(){return null;}
		public IClassBytecodeProvider getBytecodeProvider(){return this;}
		public ITransformerProvider getTransformerProvider(){return null;}
		public IClassTracker getClassTracker(){return null;}
		public IMixinAuditTrail getAuditTrail(){return null;}
		public Collection<String> getPlatformAgents(){return List.of();}
		public IContainerHandle getPrimaryContainer(){return new ContainerHandleVirtual(getName());}
		public InputStream getResourceAsStream(String name){return ClassLoader.getSystemResourceAsStream(name);}
		public ClassNode getClassNode(String name) throws IOException{return getClassNode(name, true);}
		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException{return getClassNode(name, runTransformers, 0);}
		@Override
		public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException
		{
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, flags);
			return node;
		}
		public IPropertyKey resolveKey(String name){return new Key(name);}
		public <T> T getProperty(IPropertyKey key){return (T) properties.get(key);}
		public void setProperty(IPropertyKey key, Object value){properties.put(key, value);}
		public <T> T getProperty(IPropertyKey key, T defaultValue){return (T) properties.getOrDefault(key, defaultValue);}
		public String getPropertyString(IPropertyKey key, String defaultValue){return Objects.toString(properties.get(key), defaultValue);}
		@Override
		public void offer(IMixinInternal internal)
		{
			if (internal instanceof IMixinTransformerFactory factory)
			{
				transformer = factory.createTransformer();
			}
			super.offer(internal);
		}
	}
}
