// Stand-in for Minecraft's container screen. Vanilla's own slot drawing is not rebuilt.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	private final int imageWidth;
	private final int imageHeight;
	protected int leftPos;
	protected int topPos;

	protected AbstractContainerScreen(T menu, int imageWidth, int imageHeight) { this.menu = menu; this.imageWidth = imageWidth; this.imageHeight = imageHeight; }

	public void init(int width, int height) { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }

	public void extractSlots(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
		for (Slot slot : menu.slots) if (slot.isActive()) extractSlot(graphics, slot, mouseX, mouseY);
	}

	public void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {}
}
