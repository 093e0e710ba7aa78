/*
 * Registers a HUD render callback at client start-up that hands each draw context and partial-tick
 * value to ArmorHudOverlay.onRenderHud.
 */
package telrilor.armorstats;

import telrilor.armorstats.client.ArmorHudOverlay;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class ArmorStatsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((drawContext, partialTicks) -> {
            ArmorHudOverlay.onRenderHud(drawContext, partialTicks);
        });
    }
}
