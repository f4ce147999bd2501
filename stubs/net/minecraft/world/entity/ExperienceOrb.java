// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record ExperienceOrb(Vec3 pos, int value) {
    /**
     * Adds one orb holding the whole value, where the game splits larger amounts into several
     * orbs.
     */
    public static void m_147082_(ServerLevel level, Vec3 pos, int value) { level.orbs.add(new ExperienceOrb(pos, value)); }
}
