// Stand-in for Minecraft: the inventory tab wraps each inventory-menu slot, other tabs have none.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    private final Player player;
    private boolean inventoryOpen;

    public CreativeModeInventoryScreen(Player player) {
        super(new AbstractContainerMenu(null, 0), 195, 136);
        this.player = player;
    }

    public boolean isInventoryOpen() { return inventoryOpen; }

    public void selectTab(boolean inventoryTab) {
        inventoryOpen = inventoryTab;
        menu.slots.clear();
        if (inventoryTab) player.inventoryMenu.slots.forEach(slot -> menu.slots.add(new SlotWrapper(slot)));
    }

    private static class SlotWrapper extends Slot {
        private final Slot target;

        /**
         * Passes only isActive, getItem and hasItem to the target; the game's wrapper also passes
         * mayPlace and getMaxStackSize.
         */
        SlotWrapper(Slot target) { super(target.container, target.slot, target.x, target.y); this.target = target; }
        @Override public boolean isActive() { return target.isActive(); }
        @Override public ItemStack getItem() { return target.getItem(); }
        @Override public boolean hasItem() { return target.hasItem(); }
    }
}
