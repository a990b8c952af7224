/*
 * Sets up the server side that makes slot 0 of each player's elytra container act like worn gear.
 * That stack lets the player glide, is copied to the replacement player, drops on death and is
 * mirrored to other clients. Gliding and durability go through the Fabric custom-elytra event.
 * Once per server tick, each player's slot is compared with the last synced stack, and a payload
 * goes to that player's trackers only when the slot changed. Starting to track a player resets the
 * stored stack, so a non-empty slot is resent on the next tick.
 */
package com.zennenex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.gamerules.GameRules;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElytraSlot implements ModInitializer {
    public static final String MOD_ID = "elytra-slot"; 
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Mon mod ElytraSlot est charge !");

        // Returning true lets the player glide using the custom slot. canGlideUsing judges the
        // stack as if it were worn in the chest slot, so an empty slot or a stack that cannot
        // glide returns false and vanilla handling continues.
        EntityElytraEvents.CUSTOM.register((entity, tickElytra) -> {
            if (entity instanceof Player player) {
                SimpleContainer inv = ((ElytraInventoryHolder) player).equinox$getElytraInventory();
                ItemStack elytra = inv.getItem(0);

                if (!LivingEntity.canGlideUsing(elytra, EquipmentSlot.CHEST)) {
                    return false;
                }

                // tickElytra marks the ticks on which a glider should lose durability.
                // hurtAndBreak takes one point from the stack and attributes the damage to the
                // chest slot.
                if (tickElytra) {
                    elytra.hurtAndBreak(1, player, EquipmentSlot.CHEST);
                }
                return true;
            }
            return false;
        });

        // Runs when the server replaces a player object with a new one. The stack is copied rather
        // than shared, so the two players never hold the same instance. After a death without
        // keepInventory, AFTER_DEATH has already emptied the slot, so an empty stack is copied.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            SimpleContainer oldInv = ((ElytraInventoryHolder) oldPlayer).equinox$getElytraInventory();
            SimpleContainer newInv = ((ElytraInventoryHolder) newPlayer).equinox$getElytraInventory();
            newInv.setItem(0, oldInv.getItem(0).copy());
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
                if (!(entity instanceof ServerPlayer player)) return;

                ServerLevel level = player.level();
                // With keepInventory on, the slot is left untouched and COPY_FROM carries it over
                // to the new player.
                if (level.getGameRules().get(GameRules.KEEP_INVENTORY)) return;

                SimpleContainer elytraInv= ((ElytraInventoryHolder) player).equinox$getElytraInventory();
                ItemStack elytraStack = elytraInv.getItem(0);

                if (!elytraStack.isEmpty()) {
                    // A stack with a prevent-equipment-drop enchantment, such as Curse of
                    // Vanishing, is not dropped. It is still cleared below, so it is gone.
                    if (!EnchantmentHelper.has(elytraStack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
                        player.drop(elytraStack, true);
                    }
                    elytraInv.setItem(0, ItemStack.EMPTY);
                }
            }
        );

        // The payload type must be registered for the clientbound play phase before it can be
        // sent. ElytraSlotClient handles it on the client.
        PayloadTypeRegistry.clientboundPlay().register(ElytraSyncPayload.TYPE, ElytraSyncPayload.CODEC);

        EntityTrackingEvents.START_TRACKING.register((trackedEntity, tracker) -> {
            if (trackedEntity instanceof Player tracked) {
                ((ElytraInventoryHolder) tracked).equinox$setLastSyncedElytra(ItemStack.EMPTY);
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                ElytraInventoryHolder holder = (ElytraInventoryHolder) player;
                ItemStack current = holder.equinox$getElytraInventory().getItem(0);

                // ItemStack.matches compares item, count and components, so lost durability or a
                // new enchantment counts as a change and is resent.
                if (ItemStack.matches(current, holder.equinox$getLastSyncedElytra())) {
                    continue;
                }

                // A copy is stored because the live stack is edited in place, for example by
                // hurtAndBreak. Storing the live reference would make every later comparison
                // match.
                holder.equinox$setLastSyncedElytra(current.copy());

                ElytraSyncPayload payload = new ElytraSyncPayload(player.getId(), current.copy());
                for (ServerPlayer viewer : PlayerLookup.tracking(player)) {
                    // canSend skips clients that have not registered this payload channel, such as
                    // clients without the mod.
                    if (ServerPlayNetworking.canSend(viewer, ElytraSyncPayload.TYPE)) {
                        ServerPlayNetworking.send(viewer, payload);
                    }
                }
            }
        });
    }


    /**
     * Builds identifiers in this mod's namespace; for example, id("elytra_sync") gives
     * elytra-slot:elytra_sync.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
