// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.component.*;
import net.minecraft.util.Util;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    public static boolean has(ItemStack stack, DataComponentType<?> effect) {
        Set<DataComponentType<?>> effects = stack.get(DataComponents.ENCHANTMENTS);
        return effects != null && effects.contains(effect);
    }

    public static Optional<EnchantedItemInUse> getRandomItemWith(DataComponentType<?> effect, LivingEntity entity, Predicate<ItemStack> filter) {
        List<EnchantedItemInUse> items = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.getItemBySlot(slot);
            // Unlike Minecraft, no check that the enchantment suits this slot, and one entry per
            // stack.
            if (has(stack, effect) && filter.test(stack)) items.add(new EnchantedItemInUse(stack, slot, entity));
        }
        return Util.getRandomSafe(items, entity.getRandom());
    }
}
