package com.zennenex.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * The creative inventory tab wraps each slot of the inventory menu. This exposes the wrapped slot, so the
 * elytra slot can be found through its wrapper.
 */
@Mixin(targets = "net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen$SlotWrapper")
public interface SlotWrapperAccessor {
    @Accessor("target")
    Slot equinox$getTarget();
}
