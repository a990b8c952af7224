/*
 * Draws an extra pair of wings at the start of the vanilla wings layer's submit, using the item
 * carried by the render state through ElytraRenderStateHolder. The callback never cancels, so the
 * vanilla wings are still submitted afterwards. Nothing is drawn unless the item has an equippable
 * component with an asset id.
 */
package com.zennenex.mixin;

import com.zennenex.ElytraRenderStateHolder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.object.equipment.ElytraModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.WingsLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WingsLayer.class)
public abstract class WingsLayerMixin<S extends HumanoidRenderState, M extends EntityModel<S>> {

	@Shadow
	@Final
	private ElytraModel elytraModel;

	@Shadow
	@Final
	private ElytraModel elytraBabyModel;

	@Shadow
	@Final
	private EquipmentLayerRenderer equipmentRenderer;

	@Inject(
		method = "submit",
		at = @At("HEAD")
	)
	private void equinox$renderCustomElytra(
		PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector,
		int lightCoords,
		S state,
		float yRot,
		float xRot,
		CallbackInfo ci
	) {
		// The cast requires the render state to implement ElytraRenderStateHolder; otherwise it
		// throws ClassCastException.
		ItemStack customElytra = ((ElytraRenderStateHolder) state).equinox$getElytraItem();
		Equippable customEquippable = customElytra.get(DataComponents.EQUIPPABLE);
		// Both checks must pass before assetId().get() below is called, so an empty Optional never
		// reaches it.
		if (customEquippable == null || customEquippable.assetId().isEmpty()) {
			return;
		}

		// Baby players get the separate baby model, matching the two shadowed fields.
		ElytraModel model = state.isBaby ? this.elytraBabyModel : this.elytraModel;
		// Pushing a pose keeps the translation below local to this draw; popPose restores the
		// stack before vanilla rendering continues.
		poseStack.pushPose();
		// Shifts the wings 0.125 units along z in the current model space before they are
		// rendered.
		poseStack.translate(0.0F, 0.0F, 0.125F);
		this.equipmentRenderer.renderLayers(
			EquipmentClientInfo.LayerType.WINGS,
			customEquippable.assetId().get(),
			model,
			state,
			customElytra,
			poseStack,
			submitNodeCollector,
			lightCoords,
			null,
			state.outlineColor,
			0
		);
		poseStack.popPose();
	}
}
