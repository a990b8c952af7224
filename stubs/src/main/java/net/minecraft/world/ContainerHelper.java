// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public final class ContainerHelper {
    /**
     * Empty stacks are saved too, where Minecraft saves only non-empty stacks, each tagged with
     * its slot.
     */
    public static void saveAllItems(ValueOutput output, List<ItemStack> items) { output.data.put("Items", items.stream().map(ItemStack::copy).toList()); }

    @SuppressWarnings("unchecked")
    public static void loadAllItems(ValueInput input, List<ItemStack> items) {
        List<ItemStack> saved = (List<ItemStack>) input.data.getOrDefault("Items", List.of());
        for (int i = 0; i < saved.size(); i++) items.set(i, saved.get(i).copy());
    }
}
