// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((buf, stack) -> {
        buf.writeVarInt(stack.getCount());
        if (stack.isEmpty()) return;
        buf.writeVarInt(Item.BY_ID.indexOf(stack.item));
        // Only the damage follows here; Minecraft writes the whole component patch.
        buf.writeVarInt(stack.damage);
    }, buf -> {
        int count = buf.readVarInt();
        if (count <= 0) return EMPTY;
        ItemStack stack = new ItemStack(Item.BY_ID.get(buf.readVarInt()), count);
        stack.damage = buf.readVarInt();
        return stack;
    });
    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.maxStackSize(); }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public boolean nextDamageWillBreak() { return item.maxDamage() > 0 && damage >= item.maxDamage() - 1; }

    /**
     * Adds the amount directly, where Minecraft also applies enchantments and breaks the stack at
     * full damage.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { if (item.maxDamage() > 0) damage += amount; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return isEmpty() ? null : (T) (components.containsKey(type) ? components.get(type) : item.components().get(type));
    }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyAndClear() { ItemStack copy = copy(); count = 0; return copy; }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public ItemStack consumeAndReturn(int amount, LivingEntity entity) {
        ItemStack part = copyWithCount(amount);
        if (!(entity instanceof Player player && player.isCreative())) shrink(amount);
        return part;
    }

    public static boolean matches(ItemStack a, ItemStack b) { return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (a.isEmpty() || b.isEmpty()) return a.isEmpty() && b.isEmpty();
        return a.item == b.item && a.damage == b.damage && a.components.equals(b.components);
    }

    @Override public String toString() { return isEmpty() ? "nothing" : count + " " + item + (damage > 0 ? ", damage " + damage : ""); }
}
