// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Entity getEntity(int id) {
        for (Entity entity : entities) { if (entity.getId() == id) return entity; }
        return null;
    }
}
