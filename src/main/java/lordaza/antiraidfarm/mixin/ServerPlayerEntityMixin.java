/*
 * Adds two things to ServerPlayerEntity: an IPlayerDataSaver implementation that backs the
 * lastRaid record RaidData reads and writes, and a per-tick reminder. At the start of each tick, a
 * player whose stacks include the watched item and whose cooldown has not elapsed is told how long
 * remains. Unlike AntiRaidFarmMixin, this check neither cancels anything nor clears the record.
 */
package lordaza.antiraidfarm.mixin;

import com.mojang.authlib.GameProfile;

import lordaza.antiraidfarm.AntiRaidfarm;
import lordaza.antiraidfarm.utils.IPlayerDataSaver;
import lordaza.antiraidfarm.utils.RaidData;
import lordaza.antiraidfarm.utils.converter;
import lordaza.antiraidfarm.utils.permissions;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 implements IPlayerDataSaver
{
	/**
	 * Created on first access and held per player instance.
	 */
	private class_2487 persistentData;
	@Shadow
	public abstract class_3218 method_51469();
	public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile)
	{
		super(world, pos, yaw, gameProfile);
	}
	@Inject(method = "tick", at = @At("HEAD"))
	private void tickInject(CallbackInfo ci)
	{
		// Same bypass rule as the effect check: the permission node, or level 3 as the fallback.
		if (Permissions.check(this,permissions.BY_PASS,3)){return;}
		boolean holdsOminousBottle  = false;
		for (class_1799 itemStack : this.method_5877())
		{
			if (itemStack.method_7909() == class_1802.field_50140)
			{
				holdsOminousBottle = true;
				break;
			}
		}
		// Without the item nothing more is checked, so the time lookup only runs for players
		// holding it.
		if (!holdsOminousBottle) return;
		Long lastRaidTime = RaidData.getData(this);
		if (lastRaidTime == null || lastRaidTime == -1L){return;}
		Long currentWorldTime = this.method_51469().method_8510();
		long  diff = currentWorldTime - lastRaidTime;
		int time =  AntiRaidfarm.getConfig().waitTime * 20;
		// Example: raid at 1000, now 2000, default wait 3600 ticks; diff 1000 is below it, so the
		// remaining 2600 ticks are converted for the message.
		if (diff < time)
		{
			String timeLeft = converter.convertTicksToTime(time-diff);
			class_2561 message = class_2561.method_43470("You can start another raid after " + timeLeft);
			this.method_7353(message, true);
		}
	}
	@Override
	public class_2487 getPersistentData()
	{
		// Because of lazy creation, getData on a fresh player finds no lastRaid and returns -1.
		if (persistentData == null)
		{
			persistentData = new class_2487();
		}
		return persistentData;
	}
}
