/*
 * Copies the entity's elytra-slot stack onto its humanoid render state after vanilla fills that
 * state, so render code can draw the elytra without touching the entity. Entities without an
 * elytra container get an empty stack, which overwrites any value already on the state.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraInventoryHolder;
import com.zennenex.ElytraRenderStateHolder;

import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidMobRenderer.class)
public class HumanoidMobRendererMixin {
    @Inject(method = "extractHumanoidRenderState", at = @At("TAIL"))
    private static void equinox$extractElytraRenderState(LivingEntity entity, HumanoidRenderState state, float partialTicks, ItemModelResolver itemModelResolver, CallbackInfo ci) {
        ItemStack elytraItemStack = ItemStack.EMPTY;

        if (entity instanceof ElytraInventoryHolder holder) {
            // The container's live stack is stored rather than a copy, so the state shows the slot
            // as it is at extraction time.
            elytraItemStack = holder.equinox$getElytraInventory().getItem(0);
        }

        ((ElytraRenderStateHolder) state).equinox$setElytraItem(elytraItemStack);
    }
}
