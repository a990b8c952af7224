// Stand-in for Minecraft, reduced to the depth offset z.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<Float> saved = new ArrayDeque<>();
    public float z;
    public void pushPose() { saved.push(z); }
    public void popPose() { z = saved.pop(); }
    public void translate(float x, float y, float z) { this.z += z; }
}
