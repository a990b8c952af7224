// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public record InteractionResult(String name, ItemStack heldItem) {
    public static final InteractionResult SUCCESS = new InteractionResult("SUCCESS", null);
    public static final InteractionResult FAIL = new InteractionResult("FAIL", null);
    public static final InteractionResult PASS = new InteractionResult("PASS", null);
    /**
     * Any result takes a held item here; in Minecraft only a success offers this.
     */
    public InteractionResult heldItemTransformedTo(ItemStack stack) { return new InteractionResult(name, stack); }
}
