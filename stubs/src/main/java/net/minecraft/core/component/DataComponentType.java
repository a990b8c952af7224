// Stand-in for Minecraft's data component type: a key told apart by identity.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
