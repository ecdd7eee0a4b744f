/*
 * Client entry point, registered only in the client environment; its initializer does nothing.
 */
package lordaza.antiraidfarm;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AntiRaidfarmClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient()
	{
	}
}
