// Stand-in for Minecraft. Its own save data is not rebuilt.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final InventoryMenu inventoryMenu;
    public boolean creative;

    public Player(Level level) {
        super(level);
        inventoryMenu = new InventoryMenu(inventory, true, this);
    }

    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    /**
     * Lists the stack in the level's drops, where Minecraft spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { if (!stack.isEmpty()) level().drops.add(stack); }
    public void addAdditionalSaveData(ValueOutput output) {}
    public void readAdditionalSaveData(ValueInput input) {}
}
