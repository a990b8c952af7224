/*
 * Adds the elytra slot widget to the player inventory menu and routes shift-clicked elytras into
 * it. The widget is appended after the vanilla slots at menu position (28, 26) and is backed by
 * slot 0 of the player's elytra container. Shift-clicking an elytra in any other slot first tries
 * the widget. If nothing moves, the vanilla quick-move runs as usual.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraInventoryHolder;
import com.zennenex.ElytraSlotWidget;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin extends AbstractContainerMenu {
    protected InventoryMenuMixin(@Nullable MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void equinox$addElytraSlot(Inventory playerInventory, boolean active, Player player, CallbackInfo ci) {
        SimpleContainer inv = ((ElytraInventoryHolder) player).equinox$getElytraInventory();
        // The widget is added at constructor return, after the vanilla slots, so it takes the
        // highest index and the vanilla slot indices are unchanged.
        this.addSlot(new ElytraSlotWidget(inv, player, 0, 28, 26));
    }

    @Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
    private void equinox$quickMoveElytraToCustomSlot(Player player, int slotIndex, CallbackInfoReturnable<ItemStack> cir) {
        Slot clickedSlot = this.slots.get(slotIndex);

        if (!clickedSlot.hasItem() || !clickedSlot.getItem().is(Items.ELYTRA)) {
            return;
        }

        int elytraSlotIndex = -1;
        // Finds the first widget in the menu; -1 means none was found.
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i) instanceof ElytraSlotWidget) {
                elytraSlotIndex = i;
                break;
            }
        }

        // A shift-click on the widget itself falls through to vanilla, which moves its elytra back
        // into the inventory.
        if (elytraSlotIndex == -1 || slotIndex == elytraSlotIndex) {
            return;
        }

        ItemStack stackInSlot = clickedSlot.getItem();
        ItemStack originalStack = stackInSlot.copy();

        // moveItemStackTo shrinks stackInSlot by the amount it moves and returns true only if
        // something moved. The range covers just the widget's index.
        if (this.moveItemStackTo(stackInSlot, elytraSlotIndex, elytraSlotIndex + 1, false)) {
            if (stackInSlot.isEmpty()) {
                // Passing the pre-move copy lets the slot react to the removal of its original
                // item.
                clickedSlot.setByPlayer(ItemStack.EMPTY, originalStack);
            } else {
                clickedSlot.setChanged();
            }

            clickedSlot.onTake(player, stackInSlot);
            // This branch runs only after a successful move, so the counts differ and the pre-move
            // copy is returned. Example: moving a single elytra leaves a count of 0 against the
            // original 1, so the copy with count 1 is returned.
            cir.setReturnValue(originalStack.getCount() == stackInSlot.getCount() ? ItemStack.EMPTY : originalStack);
            cir.cancel();
        }
    }
}
