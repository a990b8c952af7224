// Stand-in for Minecraft. BY_ID is the item registry.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;

public record Item(String name, int maxStackSize, int maxDamage, Map<DataComponentType<?>, Object> components) {
    public static final List<Item> BY_ID = new ArrayList<>();

    /**
     * Registers on every construction, with no duplicate check.
     */
    public Item {
        BY_ID.add(this);
    }

    @Override public String toString() { return name; }
}
