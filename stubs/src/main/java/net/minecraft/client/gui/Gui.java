// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;
    public Screen screen() { return screen; }
}
