// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;

public class Item {
	public static final List<Item> BY_ID = new ArrayList<>();
	private final String name;
	final int maxStackSize;
	final int maxDamage;
	final Map<DataComponentType<?>, Object> components;

	public Item(String name, int maxStackSize, int maxDamage, Map<DataComponentType<?>, Object> components) {
		this.name = name;
		this.maxStackSize = maxStackSize;
		this.maxDamage = maxDamage;
		this.components = components;
		BY_ID.add(this);
	}

	@Override public String toString() { return name; }
}
