/*
 * Provides the Fabric mod entry point; its initialization hook does nothing.
 */
package telrilor.armorstats;

import net.fabricmc.api.ModInitializer;

public class Armorstats implements ModInitializer {

	@Override
	public void onInitialize() {}
}
