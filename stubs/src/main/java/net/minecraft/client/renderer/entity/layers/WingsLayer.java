// Stand-in for Minecraft. Vanilla's chest-slot wings are not rebuilt.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.object.equipment.ElytraModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class WingsLayer<S extends HumanoidRenderState, M extends EntityModel<S>> {
    private final ElytraModel elytraModel, elytraBabyModel;
    private final EquipmentLayerRenderer equipmentRenderer;
    public WingsLayer(ElytraModel adult, ElytraModel baby, EquipmentLayerRenderer renderer) { elytraModel = adult; elytraBabyModel = baby; equipmentRenderer = renderer; }
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S state, float yRot, float xRot) {}
}
