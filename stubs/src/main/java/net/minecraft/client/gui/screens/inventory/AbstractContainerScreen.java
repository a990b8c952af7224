// Stand-in for Minecraft, in a GUI of 400 x 300. Vanilla's own slot drawing is not rebuilt.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final int leftPos, topPos;

    protected AbstractContainerScreen(T menu, int imageWidth, int imageHeight) {
        this.menu = menu;
        leftPos = (400 - imageWidth) / 2;
        topPos = (300 - imageHeight) / 2;
    }

    public void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {}
}
