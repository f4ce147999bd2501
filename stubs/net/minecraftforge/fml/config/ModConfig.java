// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
    /**
     * Only COMMON exists here; Forge's ModConfig.Type also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
