// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public Inventory() { super(36); }

    public boolean add(ItemStack stack) {
        // Fills empty slots only; Minecraft first merges into matching stacks.
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            if (getItem(i).isEmpty()) {
                setItem(i, stack.copyAndClear());
                return true;
            }
        }
        return false;
    }
}
