// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Gui;

public class Minecraft {
    public final Gui gui = new Gui();
    public final MouseHandler mouseHandler = new MouseHandler();
    private final Window window = new Window();
    public Window getWindow() { return window; }
}
