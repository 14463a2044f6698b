package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

/** Stand-in for Mod Menu: its config button opens the mod's config screen from the mod's "modmenu" entrypoint. */
public final class ModMenu {
    public static class_437 getConfigScreen(String modId, class_437 menuScreen) {
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class, modId)) {
            return api.getModConfigScreenFactory().create(menuScreen);
        }
        return null;
    }
}
