// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1309 extends class_1297
{
	public final List<class_1799> handItems = new ArrayList<>();
	public final List<class_1293> effects = new ArrayList<>();
	public Iterable<class_1799> method_5877()
	{
		return handItems;
	}
	public boolean method_6092(class_1293 effect)
	{
		// Always appends, unlike Minecraft, which merges repeats of an effect.
		return effects.add(effect);
	}
}
