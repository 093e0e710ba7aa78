/*
 * Registers the settings panel with Mod Menu, building it with the previous screen as parent.
 */
package telrilor.armorstats.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ArmorHudConfigScreen::new;
    }
}
