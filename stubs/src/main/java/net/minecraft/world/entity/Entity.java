// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Entity {
    private static int nextId;
    private int id = ++nextId;
    private final Level level;
    public final Set<ServerPlayer> seenBy = new LinkedHashSet<>();

    public Entity(Level level) {
        this.level = level;
        // Minecraft's constructor does not add the entity to its level.
        level.entities.add(this);
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Level level() { return level; }
}
