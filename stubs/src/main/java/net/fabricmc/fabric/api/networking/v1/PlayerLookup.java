// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public final class PlayerLookup {
    /**
     * Unlike Fabric, no server-world check.
     */
    public static Collection<ServerPlayer> tracking(Entity entity) { return entity.seenBy; }
}
