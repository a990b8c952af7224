// Stand-in for Minecraft. Vanilla swapping is not rebuilt: it answers PASS.
package net.minecraft.world.item.equipment;

import java.util.Optional;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record Equippable(EquipmentSlot slot, Optional<Identifier> assetId) {
    public InteractionResult swapWithEquipmentSlot(ItemStack stack, Player player) { return InteractionResult.PASS; }
}
