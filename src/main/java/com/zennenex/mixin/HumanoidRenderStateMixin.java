/*
 * Adds an elytra stack field to every humanoid render state. It defaults to empty, so readers
 * never see null before HumanoidMobRendererMixin sets it.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraRenderStateHolder;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(HumanoidRenderState.class)
public class HumanoidRenderStateMixin implements ElytraRenderStateHolder {
    @Unique
    private ItemStack equinox$elytraItem = ItemStack.EMPTY;

    @Override
    public ItemStack equinox$getElytraItem() {
        return equinox$elytraItem;
    }

    @Override
    public void equinox$setElytraItem(ItemStack stack) {
        // Stores the reference as given; HumanoidMobRendererMixin sets it once per extraction.
        this.equinox$elytraItem = stack;
    }
}
