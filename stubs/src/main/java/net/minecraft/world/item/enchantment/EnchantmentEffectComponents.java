// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public final class EnchantmentEffectComponents {
    public static final DataComponentType<Object> REPAIR_WITH_XP = new DataComponentType<>();
    public static final DataComponentType<Object> PREVENT_EQUIPMENT_DROP = new DataComponentType<>();
}
