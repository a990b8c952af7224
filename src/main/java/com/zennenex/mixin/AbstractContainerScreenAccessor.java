/*
 * Reads the container screen's protected left and top offsets and its menu. The client tick uses
 * them to place the hover zones and to find the elytra slot widget.
 */
package com.zennenex.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("leftPos")
    int equinox$getLeftPos();

    @Accessor("topPos")
    int equinox$getTopPos();

    @Accessor("menu")
    AbstractContainerMenu equinox$getMenu();
}
