/*
 * Redirects right-click equipping of an elytra from the chest armour slot into slot 0 of the
 * player's elytra container. The hook runs at the start of Equippable's swap. For any elytra it
 * cancels vanilla and returns either FAIL or SUCCESS with the stack to leave in the hand.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraInventoryHolder;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.Equippable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts vanilla elytra equip behavior and redirects it to the custom slot.
 * When a player right-clicks with an elytra, it will be placed in the custom slot
 * instead of the vanilla CHEST equipment slot.
 */
@Mixin(Equippable.class)
public abstract class EquippableMixin {
    @Inject(method = "swapWithEquipmentSlot", at = @At("HEAD"), cancellable = true)
    private void equinox$swapElytraToCustomSlot(ItemStack item, Player player, CallbackInfoReturnable<InteractionResult> cir) {
        if (!item.is(Items.ELYTRA)) return;

        // If the vanilla chest slot already holds an elytra, refuse the swap
        if (player.getItemBySlot(EquipmentSlot.CHEST).is(Items.ELYTRA)) {
            cir.setReturnValue(InteractionResult.FAIL);
            cir.cancel();
            return;
        }

        SimpleContainer inventory = ((ElytraInventoryHolder) player).equinox$getElytraInventory();
        ItemStack elytraItem = inventory.getItem(0);

        // Swapping for an identical elytra would change nothing, so the swap fails.
        if (ItemStack.isSameItemSameComponents(item, elytraItem)) {
            cir.setReturnValue(InteractionResult.FAIL);
            cir.cancel();
            return;
        }

        if (item.getCount() <= 1) {
            // If the slot is empty, the hand result is the held stack itself, which the next line
            // empties outside creative mode. Otherwise the old elytra moves to the hand and the
            // slot's stack is cleared.
            ItemStack itemResult = elytraItem.isEmpty() ? item : elytraItem.copyAndClear();
            // Creative players keep the held elytra and a copy goes into the slot. Other players
            // hand over the stack itself, which leaves their hand empty.
            ItemStack equippableItem = player.isCreative() ? item.copy() : item.copyAndClear();

            inventory.setItem(0, equippableItem);
            cir.setReturnValue(InteractionResult.SUCCESS.heldItemTransformedTo(itemResult));
        } else {
            // A stack of several elytras cannot simply swap with the hand. Instead, one elytra is
            // split off into the slot, and the previous slot contents go to the inventory, or are
            // dropped when the inventory is full. Example in survival: holding 3 with one already
            // equipped leaves 2 in the hand, 1 in the slot and the old one in the inventory.
            ItemStack itemResult = elytraItem.copyAndClear();
            ItemStack equippableItem = item.consumeAndReturn(1, player);

            inventory.setItem(0, equippableItem);

            if (!player.getInventory().add(itemResult)) {
                player.drop(itemResult, false);
            }

            cir.setReturnValue(InteractionResult.SUCCESS.heldItemTransformedTo(item));
        }

        cir.cancel();
    }
}
