// Stand-in for Minecraft: keeps what it was asked to draw, with the pose's z.
package net.minecraft.client.renderer.entity.layers;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class EquipmentLayerRenderer {
    public final List<Layer> drawn = new ArrayList<>();

    public <S> void renderLayers(EquipmentClientInfo.LayerType layerType, Identifier assetId, EntityModel<? super S> model, S state,
            ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, Identifier texture, int outlineColor, int order) {
        // Only records the request, where Minecraft submits the model for drawing; light, texture,
        // outline colour and order are ignored.
        drawn.add(new Layer(layerType, assetId, model, stack, poseStack.z));
    }

    public record Layer(EquipmentClientInfo.LayerType type, Identifier assetId, EntityModel<?> model, ItemStack stack, float z) {}
}
