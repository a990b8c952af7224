// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public final class ContainerHelper {
	public static void saveAllItems(ValueOutput output, List<ItemStack> items) {
		Map<Integer, ItemStack> saved = new HashMap<>();
		for (int i = 0; i < items.size(); i++) { if (!items.get(i).isEmpty()) saved.put(i, items.get(i).copy()); }
		output.data.put("Items", saved);
	}

	@SuppressWarnings("unchecked")
	public static void loadAllItems(ValueInput input, List<ItemStack> items) {
		((Map<Integer, ItemStack>) input.data.getOrDefault("Items", Map.of())).forEach((slot, stack) -> items.set(slot, stack.copy()));
	}
}
