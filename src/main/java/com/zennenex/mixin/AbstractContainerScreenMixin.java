/*
 * Draws a background for the elytra slot widget just before the container screen draws each slot.
 * The widget is recognised either directly or inside a slot wrapper. Drawing happens only while
 * the slot is active, so the frame appears and disappears with the hover toggling done each client
 * tick.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraSlot;
import com.zennenex.ElytraSlotWidget;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public class AbstractContainerScreenMixin {
    @Inject(method = "extractSlot", at = @At("HEAD"))
    private void equinox$drawElytraSlotBackground(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY, CallbackInfo ci) {
        boolean isElytraSlot = (slot instanceof ElytraSlotWidget)
                || (slot instanceof SlotWrapperAccessor wrapperAccessor
                && wrapperAccessor.equinox$getTarget() instanceof ElytraSlotWidget);

        if (isElytraSlot && slot.isActive()) {
            int x = slot.x;
            int y = slot.y;

            // The fill covers an 18-pixel square one pixel beyond the 16-pixel item area, and the
            // outline frames that same square. Because this runs at the head of extractSlot, the
            // item is drawn on top.
            graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xFF8B8B8B);
            graphics.outline(x - 1, y - 1, 18, 18, 0xFF373737);

            // The elytra outline sprite is drawn only in an empty slot, so it never sits behind an
            // item.
            if (!slot.hasItem()) {
                graphics.blitSprite(RenderPipelines.GUI_TEXTURED,ElytraSlot.id("container/slot/elytra"),x,y,16,16);
            }
        }
    }
}
