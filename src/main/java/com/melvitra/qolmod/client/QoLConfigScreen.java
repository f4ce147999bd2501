/*
 * A settings screen with one toggle button per ModConfigs boolean plus a Done button, stacked in a
 * centred column. Each toggle flips its value through the ModConfigs setter and relabels itself ON
 * or OFF. The two "all blocks" buttons are kept in fields so the Vein Miner and Auto Smelt toggles
 * can set their f_93624_ flag, both when the screen is built and after each click on the parent
 * toggle.
 */
package com.melvitra.qolmod.client;

import com.melvitra.qolmod.core.ModConfigs;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class QoLConfigScreen extends Screen {

    /**
     * Held so the Vein Miner callback can update this button's f_93624_. It is null until m_7856_
     * assigns it, which is why the callback checks for null.
     */
    private Button veinAllBlocksButton;
    /**
     * Same role for the Auto Smelt callback.
     */
    private Button smeltAllBlocksButton;

    public QoLConfigScreen() {
        super(Component.m_237113_("QoL Mod Settings"));
    }

    /**
     * Positions are worked out from f_96543_ and f_96544_ each time this runs, not stored.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();

        int buttonWidth = 200;
        int buttonHeight = 20;
        int padding = 5;
        // This is the left edge that centres a 200-wide button. With f_96543_ of 400 it gives
        // 400/2 - 100 = 100.
        int centerX = this.f_96543_ / 2 - buttonWidth / 2;
        // Rows start a quarter of the way down, and row n sits at startY + n*25. The Done row uses
        // 5*20 + 7*5 = 135, which leaves 10 extra pixels below the fifth toggle at 125.
        int startY = this.f_96544_ / 4;

        // Auto Pickup Button
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Auto Pickup: " + (ModConfigs.isAutoPickupEnabled() ? "ON" : "OFF")),
                button -> {
                    // The label is built from a fresh read after the set, so it shows what
                    // ModConfigs now returns.
                    ModConfigs.setAutoPickupEnabled(!ModConfigs.isAutoPickupEnabled());
                    button.m_93666_(Component.m_237113_("Auto Pickup: " + (ModConfigs.isAutoPickupEnabled() ? "ON" : "OFF")));
                })
                .m_252987_(centerX, startY, buttonWidth, buttonHeight)
                .m_257505_(Tooltip.m_257550_(Component.m_237113_("Move items directly into your inventory.")))
                .m_253136_());

        // Vein Miner Button
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Vein Miner: " + (ModConfigs.isVeinMinerEnabled() ? "ON" : "OFF")),
                button -> {
                    // The new value is computed once and reused for the setter, the label and the
                    // dependent button's flag, so all three stay consistent.
                    boolean newValue = !ModConfigs.isVeinMinerEnabled();
                    ModConfigs.setVeinMinerEnabled(newValue);
                    button.m_93666_(Component.m_237113_("Vein Miner: " + (newValue ? "ON" : "OFF")));
                    if (veinAllBlocksButton != null) {
                        veinAllBlocksButton.f_93624_ = newValue;
                    }
                })
                .m_252987_(centerX, startY + buttonHeight + padding, buttonWidth, buttonHeight)
                .m_257505_(Tooltip.m_257550_(Component.m_237113_("Vein Mining: Limited to ore blocks only.")))
                .m_253136_());

        // Vein Miner All Blocks Button
        this.veinAllBlocksButton = this.m_142416_(Button.m_253074_(
                Component.m_237113_("Vein Miner All Blocks: " + (ModConfigs.isVeinMinerAllBlocks() ? "ON" : "OFF")),
                button -> {
                    ModConfigs.setVeinMinerAllBlocks(!ModConfigs.isVeinMinerAllBlocks());
                    button.m_93666_(Component.m_237113_("Vein Miner All Blocks: " + (ModConfigs.isVeinMinerAllBlocks() ? "ON" : "OFF")));
                })
                .m_252987_(centerX, startY + 2 * buttonHeight + 2 * padding, buttonWidth, buttonHeight)
                .m_257505_(Tooltip.m_257550_(Component.m_237113_("Work on all blocks, not just ore blocks.")))
                .m_253136_());
        // The initial f_93624_ comes from the vein-miner setting. The callback only changes it on
        // a click, so without this line the dependent button would ignore the stored config until
        // the first toggle.
        veinAllBlocksButton.f_93624_ = ModConfigs.isVeinMinerEnabled();

        // Auto Smelt Button
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Auto Smelt: " + (ModConfigs.isAutoSmeltEnabled() ? "ON" : "OFF")),
                button -> {
                    boolean newValue = !ModConfigs.isAutoSmeltEnabled();
                    ModConfigs.setAutoSmeltEnabled(newValue);
                    button.m_93666_(Component.m_237113_("Auto Smelt: " + (newValue ? "ON" : "OFF")));
                    if (smeltAllBlocksButton != null) {
                        smeltAllBlocksButton.f_93624_ = newValue;
                    }
                })
                .m_252987_(centerX, startY + 3 * buttonHeight + 3 * padding, buttonWidth, buttonHeight)
                .m_257505_(Tooltip.m_257550_(Component.m_237113_("Automatically smelts mined ores.")))
                .m_253136_());

        // Smelt All Blocks Button
        this.smeltAllBlocksButton = this.m_142416_(Button.m_253074_(
                Component.m_237113_("Auto Smelt All: " + (ModConfigs.isAutoSmeltAllBlocks() ? "ON" : "OFF")),
                button -> {
                    ModConfigs.setAutoSmeltAllBlocks(!ModConfigs.isAutoSmeltAllBlocks());
                    button.m_93666_(Component.m_237113_("Auto Smelt All: " + (ModConfigs.isAutoSmeltAllBlocks() ? "ON" : "OFF")));
                })
                .m_252987_(centerX, startY + 4 * buttonHeight + 4 * padding, buttonWidth, buttonHeight)
                .m_257505_(Tooltip.m_257550_(Component.m_237113_("Smelt everything including sand and wood. Warning: Wood becomes charcoal!")))
                .m_253136_());
        // Same pairing as the vein-miner rows: Auto Smelt All starts from the Auto Smelt setting.
        smeltAllBlocksButton.f_93624_ = ModConfigs.isAutoSmeltEnabled();

        // Done Button
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Done"),
                button -> this.m_7379_())
                .m_252987_(centerX, startY + 5 * buttonHeight + 7 * padding, buttonWidth, buttonHeight)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The draw order is m_280273_, then the title centred at x = f_96543_/2 and y = 20 in
        // 0xFFFFFF, then the superclass call last, so whatever it draws lands above the first two.
        this.m_280273_(guiGraphics);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
