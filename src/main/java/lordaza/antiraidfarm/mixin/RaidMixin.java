/*
 * Records the time at which a player starts a raid, when the start succeeds; the cooldown checks
 * later compare against this value.
 */
package lordaza.antiraidfarm.mixin;

import lordaza.antiraidfarm.AntiRaidfarm;
import lordaza.antiraidfarm.utils.IPlayerDataSaver;
import lordaza.antiraidfarm.utils.RaidData;

import net.minecraft.class_3222;
import net.minecraft.class_3765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3765.class)
public class RaidMixin
{
	@Inject(
		method = "start",
		at = @At("RETURN")
	)
	private void start (class_3222 serverPlayerEntity, CallbackInfoReturnable<Boolean> cir)
	{
		// Only a start that returned true is recorded, so a failed attempt does not begin a new
		// cooldown.
		if (cir.getReturnValue())
		{
			Long currentWorldTime = serverPlayerEntity.method_37908().method_8510();
			AntiRaidfarm.LOGGER.info("A raid has started by: {} at {}, set delay timer", serverPlayerEntity.method_5477(),  currentWorldTime);
			// The cast works because ServerPlayerEntityMixin makes this player class implement
			// IPlayerDataSaver.
			RaidData.setData((IPlayerDataSaver) serverPlayerEntity,currentWorldTime);
		}
	}
}
