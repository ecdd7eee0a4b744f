/*
 * Stops BadOmenStatusEffect.applyUpdateEffect from going on to add the effect while the player's
 * raid cooldown is still running. Just before the ServerPlayerEntity.addStatusEffect call, it
 * compares the current time with the lastRaid value that RaidMixin recorded. If the wait has not
 * passed, it tells the player how long is left and cancels; otherwise it clears the record.
 */
package lordaza.antiraidfarm.mixin;

import lordaza.antiraidfarm.AntiRaidfarm;
import lordaza.antiraidfarm.utils.IPlayerDataSaver;
import lordaza.antiraidfarm.utils.RaidData;
import lordaza.antiraidfarm.utils.converter;
import lordaza.antiraidfarm.utils.permissions;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.entity.effect.BadOmenStatusEffect")
public class AntiRaidFarmMixin
{
	@Inject(
			method = "applyUpdateEffect",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/server/network/ServerPlayerEntity;addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;)Z",
					shift = At.Shift.BEFORE
			),
			cancellable = true
	)
	private void applyUpdateEffectInject(class_1309 entity, int amplifier, CallbackInfoReturnable<Boolean> cir)
	{
		if (entity instanceof class_3222 serverPlayerEntity)
		{
			// Players who pass the bypass permission check, which falls back to level 3, keep the
			// unchanged behaviour.
			if (Permissions.check(serverPlayerEntity,permissions.BY_PASS,3)){return;}
			Long lastRaidTime = RaidData.getData((IPlayerDataSaver) serverPlayerEntity);
			if (lastRaidTime == null || lastRaidTime == -1L){return;}
			Long currentWorldTime = serverPlayerEntity.method_51469().method_8510();
			long diff = currentWorldTime - lastRaidTime;
			// waitTime is in seconds; at 20 ticks each, the default 180 gives 3600 ticks.
			int time = AntiRaidfarm.getConfig().waitTime * 20;
			if (diff < time)
			{
				String timeLeft = converter.convertTicksToTime(time - diff);
				class_2561 message = class_2561.method_43470("You can start another raid after " + timeLeft);
				serverPlayerEntity.method_7353(message, true);
				// Returning true and cancelling ends applyUpdateEffect at the injection point, so
				// the addStatusEffect call is never reached.
				cir.setReturnValue(true);
				cir.cancel();
			}else
			{
				// Once the wait is over the record becomes -1, so later checks here and in the
				// tick reminder return early until the next raid starts.
				RaidData.resetData((IPlayerDataSaver) serverPlayerEntity);
			}
		}
	}
}
