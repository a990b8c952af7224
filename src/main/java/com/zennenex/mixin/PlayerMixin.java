/*
 * Gives each Player a one-slot container for an extra elytra plus a remembered last-synced stack,
 * both exposed through ElytraInventoryHolder. The slot is written to the player's save data under
 * a child named "EquinoxElytraSlot" and read back from it on load. The last-synced stack is kept
 * only in memory.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraInventoryHolder;

import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerMixin implements ElytraInventoryHolder {
	@Unique
	private final SimpleContainer equinox$elytraInventory = new SimpleContainer(1);

	/**
	 * Starts as EMPTY and is neither saved nor loaded here, so it resets whenever a new Player
	 * object is built.
	 */
	@Unique
	private ItemStack equinox$lastSyncedElytra = ItemStack.EMPTY;

	@Override
	public SimpleContainer equinox$getElytraInventory() {
		return equinox$elytraInventory;
	}

	@Override
	public ItemStack equinox$getLastSyncedElytra() {
		return equinox$lastSyncedElytra;
	}

	@Override
	public void equinox$setLastSyncedElytra(ItemStack stack) {
		this.equinox$lastSyncedElytra = stack;
	}

	/**
	 * TAIL runs after the vanilla fields are written, so the extra child sits alongside them in
	 * the same output.
	 */
	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void equinox$saveElytraInventory(ValueOutput output, CallbackInfo ci) {
		ValueOutput elytraOutput = output.child("EquinoxElytraSlot");
		ContainerHelper.saveAllItems(elytraOutput, equinox$elytraInventory.getItems());
	}

	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void equinox$loadElytraInventory(ValueInput input, CallbackInfo ci) {
		// When the child is absent, the container is left untouched, so a save without this key
		// keeps the slot empty.
		input.child("EquinoxElytraSlot").ifPresent(elytraInput -> {
			ContainerHelper.loadAllItems(elytraInput, equinox$elytraInventory.getItems());
		});
	}
}
