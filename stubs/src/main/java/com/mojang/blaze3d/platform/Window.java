// Stand-in for Minecraft's window: window pixels per GUI unit.
package com.mojang.blaze3d.platform;

public class Window {
    public double guiScale = 2;
}
