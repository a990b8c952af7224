// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.Equippable;

public final class Items {
    /**
     * Only an equippable here; Minecraft's elytra also carries a glider component.
     */
    public static final Item ELYTRA = new Item("elytra", 1, 432, Map.of(DataComponents.EQUIPPABLE,
            new Equippable(EquipmentSlot.CHEST, Optional.of(Identifier.fromNamespaceAndPath("minecraft", "elytra")))));
    public static final Item STICK = new Item("stick", 64, 0, Map.of());
}
