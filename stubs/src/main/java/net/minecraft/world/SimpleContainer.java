// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final List<ItemStack> items;
    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    /**
     * No count clamp and no change notice, unlike Minecraft's setItem.
     */
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public List<ItemStack> getItems() { return items; }
}
