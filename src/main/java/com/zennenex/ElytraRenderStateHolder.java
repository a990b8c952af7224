/*
 * Carries the elytra stack copied onto a humanoid render state so it can be drawn.
 */
package com.zennenex;

import net.minecraft.world.item.ItemStack;

public interface ElytraRenderStateHolder {
    ItemStack equinox$getElytraItem();

    void equinox$setElytraItem(ItemStack stack);
}
