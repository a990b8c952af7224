package com.zennenex;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The extra slot of the inventory menu: one elytra, shown only while the client marks it active.
 */
public class ElytraSlotWidget extends Slot {
    // Hidden until a client tick finds the mouse over the chestplate or this slot.
    private boolean equinox$active;

    public ElytraSlotWidget(SimpleContainer container, Player player, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    public void equinox$setActive(boolean active) {
        this.equinox$active = active;
    }

    @Override
    public boolean isActive() {
        return equinox$active;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return stack.is(Items.ELYTRA);
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }
}
