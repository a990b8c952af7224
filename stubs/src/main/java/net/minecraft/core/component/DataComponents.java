// Stand-in for Minecraft. ENCHANTMENTS holds the effects of a stack's enchantments.
package net.minecraft.core.component;

import java.util.Set;
import net.minecraft.world.item.equipment.Equippable;

public final class DataComponents {
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
    public static final DataComponentType<Set<DataComponentType<?>>> ENCHANTMENTS = new DataComponentType<>();
}
