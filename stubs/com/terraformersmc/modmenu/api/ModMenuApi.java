package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's ModMenuApi: the `modmenu` entrypoint. */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
