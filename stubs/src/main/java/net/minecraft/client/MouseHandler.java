// Stand-in for Minecraft: the mouse position, in window pixels.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

public class MouseHandler {
    public double xpos;
    public double ypos;
    public double getScaledXPos(Window window) { return xpos / window.guiScale; }
    public double getScaledYPos(Window window) { return ypos / window.guiScale; }
}
