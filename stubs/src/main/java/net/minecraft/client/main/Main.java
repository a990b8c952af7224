// Stand-in for Minecraft's launcher: a world where Bea's client tracks Alex (the tests share it), and a few steps.
package net.minecraft.client.main;

import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer alex = new ServerPlayer(level);
    public final ServerPlayer bea = new ServerPlayer(level);
    public final Player alexOnBeasClient;
    public final Minecraft beasGame = new Minecraft();

    public Main() {
        server.getPlayerList().getPlayers().addAll(List.of(alex, bea));
        bea.client = new LocalPlayer(new Level());
        alexOnBeasClient = new Player(bea.client.level());
        alexOnBeasClient.setId(alex.getId());
        alex.seenBy.add(bea);
    }

    /**
     * The args are ignored here, while Minecraft's client entry point parses launch options from
     * them.
     */
    public static void main(String[] args) {
        new Main().play();
    }

    void play() {
        ItemStack elytra = new ItemStack(Items.ELYTRA);
        System.out.println("Alex right-clicks an elytra: " + elytra.get(DataComponents.EQUIPPABLE).swapWithEquipmentSlot(elytra, alex));
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        System.out.println("The server ticks; Bea's client receives " + bea.client.received);

        InventoryScreen screen = new InventoryScreen(bea.client);
        beasGame.gui.screen = screen;
        // The chestplate slot: (8, 26) in the screen at (112, 67), at GUI scale 2.
        beasGame.mouseHandler.xpos = 240;
        beasGame.mouseHandler.ypos = 186;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(beasGame);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        bea.client.inventoryMenu.slots.forEach(slot -> { if (slot.isActive()) screen.extractSlot(graphics, slot, 120, 93); });
        System.out.println("Bea's inventory, the mouse over the chestplate slot, draws " + graphics.drawn);
    }
}
