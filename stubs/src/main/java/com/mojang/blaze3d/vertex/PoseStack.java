// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[3]));
	public void pushPose() { poses.push(last().clone()); }
	public void popPose() { poses.pop(); }

	public void translate(float x, float y, float z) { last()[0] += x; last()[1] += y; last()[2] += z; }

	public float[] last() { return poses.peek(); }
}
