// Stand-in for Minecraft. channels: payloads its client takes; received: what reached it.
package net.minecraft.client.player;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    /**
     * A snapshot taken at construction: receivers registered later aren't included.
     */
    public final Set<CustomPacketPayload.Type<?>> channels = new HashSet<>(ClientPlayNetworking.RECEIVERS.keySet());
    public final List<CustomPacketPayload> received = new ArrayList<>();
    public LocalPlayer(Level level) { super(level); }
}
