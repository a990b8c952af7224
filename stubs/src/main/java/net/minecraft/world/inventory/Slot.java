// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final SimpleContainer container;
    public final int slot;
    public int index;
    public final int x, y;
    public Slot(SimpleContainer container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void set(ItemStack stack) { container.setItem(slot, stack); }
    public void setByPlayer(ItemStack stack, ItemStack previous) { set(stack); }
    /**
     * Empty here; Minecraft's marks the container as changed.
     */
    public void setChanged() {}
    public void onTake(Player player, ItemStack stack) {}
    public boolean mayPlace(ItemStack stack) { return true; }
    public int getMaxStackSize() { return 99; }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    public boolean isActive() { return true; }
}
