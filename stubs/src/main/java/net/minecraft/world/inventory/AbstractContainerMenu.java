// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    protected void addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); }
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n : start + n);
            // Fills empty slots only; Minecraft first merges into matching stacks, then fills
            // empty ones.
            if (slot.hasItem() || !slot.mayPlace(stack)) continue;
            int amount = Math.min(stack.getCount(), slot.getMaxStackSize(stack));
            slot.set(stack.copyWithCount(amount));
            stack.shrink(amount);
            moved = true;
        }
        return moved;
    }
}
