/*
 * Declares five boolean settings under one "QoL Settings" section of a ForgeConfigSpec and exposes
 * a static getter and setter for each. The static block defines every value between push and pop
 * and then builds SPEC. QoLMod registers SPEC, and the screen and break handler read and write the
 * values only through these methods.
 */
package com.melvitra.qolmod.core;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigs {
    // Create a configuration builder
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Feature enabled flags
    public static final ForgeConfigSpec.ConfigValue<Boolean> AUTO_PICKUP_ENABLED_SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> AUTO_SMELT_ENABLED_SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> AUTO_SMELT_ALL_BLOCKS_SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> VEIN_MINER_ENABLED_SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> VEIN_MINER_ALL_BLOCKS_SPEC;

    static {
        // Initialize QoL settings
        BUILDER.push("QoL Settings");

        // Only auto_pickup defaults to true; the other four start false.
        AUTO_PICKUP_ENABLED_SPEC = BUILDER
                .define("auto_pickup", true);
        AUTO_SMELT_ENABLED_SPEC = BUILDER
                .define("auto_smelt", false);
        AUTO_SMELT_ALL_BLOCKS_SPEC = BUILDER
                .define("auto_smelt_all", false);
        VEIN_MINER_ENABLED_SPEC = BUILDER
                .define("vein_miner", false);
        VEIN_MINER_ALL_BLOCKS_SPEC = BUILDER
                .define("vein_miner_all", false);

        BUILDER.pop();

        // SPEC is assigned here even though it is declared below. Java allows a blank static final
        // to be assigned before its textual declaration. build must come after pop so the section
        // is closed.
        SPEC = BUILDER.build();
    }

    // The final specification used to generate config files
    public static final ForgeConfigSpec SPEC;

    // Helper methods for config values
    public static boolean isAutoPickupEnabled() {
        // get yields a Boolean that is unboxed to the boolean return value.
        return AUTO_PICKUP_ENABLED_SPEC.get();
    }

    public static boolean isAutoSmeltEnabled() {
        return AUTO_SMELT_ENABLED_SPEC.get();
    }

    public static boolean isAutoSmeltAllBlocks() {
        return AUTO_SMELT_ALL_BLOCKS_SPEC.get();
    }

    public static boolean isVeinMinerEnabled() {
        return VEIN_MINER_ENABLED_SPEC.get();
    }

    public static boolean isVeinMinerAllBlocks() {
        return VEIN_MINER_ALL_BLOCKS_SPEC.get();
    }

    // Setters
    public static void setAutoPickupEnabled(boolean value) {
        AUTO_PICKUP_ENABLED_SPEC.set(value);
    }

    public static void setAutoSmeltEnabled(boolean value) {
        AUTO_SMELT_ENABLED_SPEC.set(value);
    }

    public static void setAutoSmeltAllBlocks(boolean value) {
        AUTO_SMELT_ALL_BLOCKS_SPEC.set(value);
    }

    public static void setVeinMinerEnabled(boolean value) {
        VEIN_MINER_ENABLED_SPEC.set(value);
    }

    public static void setVeinMinerAllBlocks(boolean value) {
        VEIN_MINER_ALL_BLOCKS_SPEC.set(value);
    }
}
