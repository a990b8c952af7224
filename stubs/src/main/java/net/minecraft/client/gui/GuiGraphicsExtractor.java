// Stand-in for Minecraft: keeps what it was asked to draw; a sprite must be a PNG on the class path.
package net.minecraft.client.gui;

import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();
    public void fill(int x0, int y0, int x1, int y1, int color) { drawn.add("fill " + List.of(x0, y0, x1, y1, Integer.toHexString(color))); }
    public void outline(int x, int y, int width, int height, int color) { drawn.add("outline " + List.of(x, y, width, height, Integer.toHexString(color))); }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
        try {
            Objects.requireNonNull(ImageIO.read(getClass().getResource("/assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        drawn.add("sprite " + List.of(sprite, x, y, width, height));
    }
}
