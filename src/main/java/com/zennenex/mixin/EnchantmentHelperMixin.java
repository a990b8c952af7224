/*
 * Lets Mending repair the elytra slot. getRandomItemWith picks a random enchanted item for an
 * effect, and this wrapper adds the player's elytra-slot stack to the candidate list just before
 * that pick. It adds the stack only when the effect is repair-with-XP, the stack passes the
 * caller's condition and the stack carries that effect. Other effects and non-player entities go
 * straight to the original pick.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraInventoryHolder;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {
    /**
     * This mixin wraps the Util.getRandomSafe call in getRandomItemWith
     * to include the elytra in the custom slot for items with the REPAIR_WITH_XP component.
     */
    @WrapOperation(method = "getRandomItemWith", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/Util;getRandomSafe(Ljava/util/List;Lnet/minecraft/util/RandomSource;)Ljava/util/Optional;"))
    private static Optional<EnchantedItemInUse> equinox$includeCustomElytraForMending(List<EnchantedItemInUse> list, RandomSource random, Operation<Optional<EnchantedItemInUse>> original, @Local(argsOnly = true) DataComponentType<?> enchantmentEffect, @Local(argsOnly = true) LivingEntity entity, @Local(argsOnly = true) Predicate<ItemStack> condition) {
        if (enchantmentEffect == EnchantmentEffectComponents.REPAIR_WITH_XP && entity instanceof Player player) {
            SimpleContainer inv = ((ElytraInventoryHolder) player).equinox$getElytraInventory();
            ItemStack elytra = inv.getItem(0);

            // The caller's condition is tested first, so the slot goes through the same filter as
            // worn items. An empty slot has no enchantments, so it is never added.
            if (condition.test(elytra) && EnchantmentHelper.has(elytra, enchantmentEffect)) {
                // The stack is listed under CHEST, so repair handling treats it as worn on the
                // chest.
                list.add(new EnchantedItemInUse(elytra, EquipmentSlot.CHEST, entity));
            }
        }

        // The list is extended before the original uniform pick runs, so the elytra competes
        // equally. For example, with two qualifying items already listed, each of the three has a
        // one-in-three chance.
        return original.call(list, random);
    }
}
