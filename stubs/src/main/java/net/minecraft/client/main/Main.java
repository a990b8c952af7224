// Stand-in for Minecraft's launcher: a world where Alex and Bea play, a few game steps, and what came of each.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.model.object.equipment.ElytraModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Main {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel();
		ServerPlayer alex = new ServerPlayer(level);
		ServerPlayer bea = new ServerPlayer(level);
		server.getPlayerList().getPlayers().addAll(java.util.List.of(alex, bea));
		Level beaView = new Level();
		bea.client = new LocalPlayer(beaView);
		Player alexSeenByBea = new Player(beaView);
		alexSeenByBea.setId(alex.getId());
		alex.seenBy.add(bea);
		EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(alex, bea);

		ItemStack elytra = new ItemStack(Items.ELYTRA);
		System.out.println("Alex right-clicks an elytra: " + elytra.get(DataComponents.EQUIPPABLE).swapWithEquipmentSlot(elytra, alex));

		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
		HumanoidRenderState state = new HumanoidRenderState();
		HumanoidMobRenderer.extractHumanoidRenderState(alexSeenByBea, state, 0, null);
		EquipmentLayerRenderer equipment = new EquipmentLayerRenderer();
		new WingsLayer<>(new ElytraModel(), new ElytraModel(), equipment).submit(new PoseStack(), null, 0, state, 0, 0);
		System.out.println("The server ticks; Bea's client draws on Alex: " + equipment.drawn);

		Minecraft beaClient = new Minecraft();
		InventoryScreen screen = new InventoryScreen(bea.client);
		screen.init(400, 300);
		beaClient.gui.screen = screen;
		// The screen's corner is at (112, 67) and the chestplate slot at (8, 26) in it; the GUI scale is 2.
		beaClient.mouseHandler.xpos = 124 * 2;
		beaClient.mouseHandler.ypos = 97 * 2;
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(beaClient);
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractSlots(graphics, 124, 97);
		System.out.println("Bea opens her inventory, the mouse over the chestplate slot; it draws: " + graphics.drawn);
	}
}
