// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public Inventory() { super(36); }

    public boolean add(ItemStack stack) {
        int free = stack.isEmpty() ? -1 : getItems().indexOf(ItemStack.EMPTY);
        if (free >= 0) setItem(free, stack.copyAndClear());
        return free >= 0;
    }
}
