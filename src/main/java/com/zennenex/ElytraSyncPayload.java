/*
 * Server-to-client message carrying an entity's network id and the stack in its elytra slot. The
 * codec writes the id as a variable-length int and then the stack with the optional codec. Because
 * that codec accepts empty stacks, an emptied slot can be sent to clear the client's copy.
 */
package com.zennenex;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.ItemStack;

public record ElytraSyncPayload(int entityId, ItemStack elytra) implements CustomPacketPayload {
    public static final Type<ElytraSyncPayload> TYPE = new Type<>(ElytraSlot.id("elytra_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, ElytraSyncPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, ElytraSyncPayload::entityId,
            ItemStack.OPTIONAL_STREAM_CODEC, ElytraSyncPayload::elytra,
            ElytraSyncPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
