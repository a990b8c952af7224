// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public class Window {
    public double guiScale = 2;
}
