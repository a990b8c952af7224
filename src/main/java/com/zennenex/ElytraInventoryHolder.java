/*
 * Gives access to a player's one-slot elytra container and to the stack last sent to tracking
 * clients.
 */
package com.zennenex;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public interface ElytraInventoryHolder {
    SimpleContainer equinox$getElytraInventory();

    ItemStack equinox$getLastSyncedElytra();

    void equinox$setLastSyncedElytra(ItemStack stack);
}
