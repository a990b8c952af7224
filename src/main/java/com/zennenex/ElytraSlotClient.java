/*
 * Runs the client side of the elytra slot: it applies synced slot contents and shows or hides the
 * slot widget on hover. The payload handler writes each received stack into slot 0 of the matching
 * entity's elytra container, which the render mixins then read. On each client tick, while the
 * survival inventory or the creative inventory tab is open, two 16-pixel zones are computed from
 * the screen's left and top positions: one over the chest armour slot and one over the elytra
 * slot. Each elytra widget is active only while the mouse is inside either zone. On other screens
 * the active flags are left as they were.
 */
package com.zennenex;

import com.zennenex.mixin.AbstractContainerScreenAccessor;
import com.zennenex.mixin.SlotWrapperAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;

public class ElytraSlotClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
            ClientPlayNetworking.registerGlobalReceiver(
                    ElytraSyncPayload.TYPE,
                    (payload, context) -> {
                        // getEntity returns null for an entity this client has not loaded, which
                        // fails the instanceof check, so the update is dropped.
                        Entity entity = context.player().level().getEntity(payload.entityId());
                        if (entity instanceof ElytraInventoryHolder holder) {
                            holder.equinox$getElytraInventory().setItem(0, payload.elytra());
                        }
                    }
            );

            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                Screen currentScreen = client.gui.screen();

                AbstractContainerScreenAccessor accessor;
                int chestplateX;
                int chestplateY;
                int elytraSlotX;
                int elytraSlotY;

                // Offsets are relative to the screen's top-left corner. In the survival inventory
                // the chest armour slot sits at (8, 26) and the elytra slot, added by
                // InventoryMenuMixin, at (28, 26).
                if (currentScreen instanceof InventoryScreen screen) {
                    accessor = (AbstractContainerScreenAccessor) screen;
                    chestplateX = accessor.equinox$getLeftPos() + 8;
                    chestplateY = accessor.equinox$getTopPos() + 26;
                    elytraSlotX = accessor.equinox$getLeftPos() + 28;
                    elytraSlotY = accessor.equinox$getTopPos() + 26;
                } else if (currentScreen instanceof CreativeModeInventoryScreen screen) {
                    if (screen.isInventoryOpen()) {
                        accessor = (AbstractContainerScreenAccessor) screen;
                        chestplateX = accessor.equinox$getLeftPos() + 54;
                        chestplateY = accessor.equinox$getTopPos() + 33;
                        elytraSlotX = accessor.equinox$getLeftPos() + 74;
                        elytraSlotY = accessor.equinox$getTopPos() + 33;
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                // Scaled positions are in GUI coordinates, the same space as leftPos and topPos.
                double mouseX = client.mouseHandler.getScaledXPos(client.getWindow());
                double mouseY = client.mouseHandler.getScaledYPos(client.getWindow());

                // The creative screen wraps menu slots, so each slot is unwrapped before the
                // check.
                for (Slot slot : accessor.equinox$getMenu().slots) {
                    ElytraSlotWidget elytraSlot = equinox$unwrap(slot);
                    if (elytraSlot == null) continue;

                    boolean overChestplate = isOverZone(mouseX, mouseY, chestplateX, chestplateY);
                    boolean overElytraSlot = isOverZone(mouseX, mouseY, elytraSlotX, elytraSlotY);
                    // Example in the survival screen with leftPos 100 and topPos 50: the elytra
                    // zone spans x 128 to 143 and y 76 to 91. A mouse at (130, 80) activates the
                    // widget. A mouse at (150, 80) is outside both zones (the chest zone spans x
                    // 108 to 123), so the widget is deactivated.
                    elytraSlot.equinox$setActive(overChestplate || overElytraSlot);
                }
            });
    }

    /**
     * Returns the widget itself, or the widget inside a slot wrapper, or null for any other slot.
     */
    private static ElytraSlotWidget equinox$unwrap(Slot slot) {
        if (slot instanceof ElytraSlotWidget elytraSlot) return elytraSlot;
        if (slot instanceof SlotWrapperAccessor wrapperAccessor
                && wrapperAccessor.equinox$getTarget() instanceof ElytraSlotWidget elytraSlot) {
            return elytraSlot;
        }
        return null;
    }

    /**
     * Each zone is 16 by 16, with an inclusive start and an exclusive end, matching a slot's item
     * area.
     */
    private static boolean isOverZone(double mouseX, double mouseY, int zoneX, int zoneY) {
        return mouseX >= zoneX && mouseX < zoneX + 16
                && mouseY >= zoneY && mouseY < zoneY + 16;
    }
}
