/*
 * Exercises the elytra slot through the fixtures that Main provides (alex, bea, their server,
 * level and clients). Each test does the same three things. It puts stacks into a player's
 * one-slot container through ElytraInventoryHolder. It fires a Fabric event or calls a game
 * method. Then it checks the slot, the level's drops, the payloads bea's client received, or what
 * a screen or the wings layer was asked to draw. Server ticks go through afterTick and client
 * ticks through activeWithMouseAt. JUnit builds a new instance for each test method, so the fields
 * below start fresh every time even though tests change them.
 */
package com.zennenex;

import static net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents.CUSTOM;
import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH;
import static net.minecraft.world.item.enchantment.EnchantmentEffectComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.object.equipment.ElytraModel;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.Test;

class ElytraSlotTest extends Main {
    /**
     * An undamaged elytra. Tests damage it, enchant it or empty it through equip, which is safe
     * only because each test gets its own instance.
     */
    final ItemStack elytra = worn(0);
    final ItemStack stick = new ItemStack(Items.STICK);
    /**
     * Index 36 is the last of the 37 menu slots that menuEndsWithAnElytraOnlySlot checks, and the
     * cast fails if anything else sits there.
     */
    final ElytraSlotWidget widget = (ElytraSlotWidget) bea.inventoryMenu.slots.get(36);
    /**
     * Two separate models, so the wings tests can tell by identity which one the layer picked.
     */
    final ElytraModel adult = new ElytraModel();
    final ElytraModel baby = new ElytraModel();
    /**
     * Reused by wings(), which fills it from the entity; a flag set on it between calls, like
     * isBaby, is still set for the next draw.
     */
    final HumanoidRenderState state = new HumanoidRenderState();

    /**
     * The damage sets wear out of the elytra's 432 durability; worn(431) leaves one point, which
     * the glide test expects to be refused.
     */
    static ItemStack worn(int damage) {
        ItemStack stack = new ItemStack(Items.ELYTRA);
        stack.setDamageValue(damage);
        return stack;
    }

    /**
     * Writes index 0 of the holder's container; the cast works for players, which PlayerMixin
     * gives the interface.
     */
    static void put(Player player, ItemStack stack) {
        ((ElytraInventoryHolder) player).equinox$getElytraInventory().setItem(0, stack);
    }

    static ItemStack slot(Player player) {
        return ((ElytraInventoryHolder) player).equinox$getElytraInventory().getItem(0);
    }

    /**
     * Runs the item's equippable swap for alex on the stack itself, so a test can see the held
     * stack emptied or shrunk afterwards.
     */
    InteractionResult equip(ItemStack stack) {
        return stack.get(DataComponents.EQUIPPABLE).swapWithEquipmentSlot(stack, alex);
    }

    /**
     * Fires one server tick end so that changed slots get sent, then returns alex's slot as bea's
     * client sees it, as text such as "1 elytra, damage 300" or "nothing".
     */
    String afterTick() {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        return slot(alexOnBeasClient).toString();
    }

    /**
     * Takes the mouse position in GUI pixels and stores it in window pixels; with guiScale 2, guiX
     * 120 becomes xpos 240, which getScaledXPos divides back to 120.
     */
    boolean activeWithMouseAt(Screen screen, int guiX, int guiY) {
        beasGame.gui.screen = screen;
        beasGame.mouseHandler.xpos = guiX * 2;
        beasGame.mouseHandler.ypos = guiY * 2;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(beasGame);
        return widget.isActive();
    }

    /**
     * The base screen's extractSlot draws nothing, so every recorded entry comes from code added
     * to the inventory screen.
     */
    List<String> background(Slot slot) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        new InventoryScreen(bea).extractSlot(graphics, slot, 0, 0);
        return graphics.drawn;
    }

    /**
     * Fills the shared state from the entity, then submits a WingsLayer built from the two models;
     * the result is the list of layers the renderer was asked to draw.
     */
    List<EquipmentLayerRenderer.Layer> wings(LivingEntity entity) {
        EquipmentLayerRenderer renderer = new EquipmentLayerRenderer();
        HumanoidMobRenderer.extractHumanoidRenderState(entity, state, 0, null);
        new WingsLayer<>(adult, baby, renderer).submit(new PoseStack(), null, 0, state, 0, 0);
        return renderer.drawn;
    }

    @Test
    void startRegistersTheSyncChannel() {
        assertEquals("elytra-slot:elytra_sync", ElytraSyncPayload.TYPE.id().toString());
    }

    @Test
    void slotIsSavedAndLoaded() {
        put(alex, elytra);
        ValueOutput output = new ValueOutput();
        alex.addAdditionalSaveData(output);
        put(bea, stick);
        // An input with no EquinoxElytraSlot child makes the load hook skip, so bea keeps the very
        // same stick.
        bea.readAdditionalSaveData(new ValueInput(Map.of()));
        assertSame(stick, slot(bea));
        bea.readAdditionalSaveData(new ValueInput(output.data));
        // Compared with matches, not identity, because the stack was written out and read back in.
        assertTrue(ItemStack.matches(elytra, slot(bea)));
    }

    @Test
    void menuEndsWithAnElytraOnlySlot() {
        // The slot sits at x 28, y 26; the box drawn around it starts one pixel further out, at
        // 27, 25.
        assertTrue(bea.inventoryMenu.slots.size() == 37 && widget.x == 28 && widget.y == 26);
        assertTrue(widget.mayPlace(elytra) && !widget.mayPlace(stick) && widget.getMaxStackSize() == 1);
    }

    @Test
    void shiftClickMovesAnElytraIntoTheSlot() {
        alex.getInventory().setItem(3, elytra);
        // The moved stack has count 1 and inventory index 3 ends empty, so the elytra went into
        // the extra slot and not the chest.
        assertEquals(1, alex.inventoryMenu.quickMoveStack(alex, 3).getCount());
        assertTrue(slot(alex).is(Items.ELYTRA) && alex.getInventory().getItem(3).isEmpty());
    }

    @Test
    void rightClickPutsTheElytraInTheSlotNotTheChest() {
        // The result carries the held stack, which is now empty: the elytra was moved out of the
        // hand, not copied.
        assertEquals(new InteractionResult("SUCCESS", elytra), equip(elytra));
        assertTrue(elytra.isEmpty() && slot(alex).is(Items.ELYTRA) && alex.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
    }

    @Test
    void rightClickRefusesAChestOrSameElytraHandsBackAnotherKeepsCreativeOrStackedHandsAndLeavesOtherItems() {
        // Any chest item blocks the swap, so the chest and the extra slot never both hold wings.
        alex.setItemSlot(EquipmentSlot.CHEST, worn(0));
        assertSame(InteractionResult.FAIL, equip(elytra));
        alex.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        // An elytra equal to the held one also fails, since swapping would change nothing.
        put(alex, worn(0));
        assertSame(InteractionResult.FAIL, equip(elytra));
        // A different elytra (damage 5) is swapped, and the hand gets the old one back.
        put(alex, worn(5));
        assertEquals(5, equip(elytra).heldItem().getDamageValue());
        // In creative with the slot empty, the hand keeps the same stack at count 1.
        alex.creative = true;
        put(alex, ItemStack.EMPTY);
        ItemStack kept = worn(7);
        assertTrue(equip(kept).heldItem() == kept && kept.getCount() == 1);
        alex.creative = false;
        // With 3 held, one goes into the slot, the hand keeps the other 2, and the old damage-5
        // elytra goes to inventory index 0.
        ItemStack held = new ItemStack(Items.ELYTRA, 3);
        put(alex, worn(5));
        assertTrue(equip(held).heldItem() == held && held.getCount() == 2 && alex.getInventory().getItem(0).getDamageValue() == 5);
        // With all 36 inventory indices full, the old damage-6 elytra cannot be stored, so it is
        // dropped into the level.
        for (int i = 0; i < 36; i++) alex.getInventory().setItem(i, stick);
        put(alex, worn(6));
        equip(held);
        assertEquals(6, level.drops.get(0).getDamageValue());
        // A chest equippable on a stick gives PASS, so the swap leaves other items to the normal
        // handling.
        assertSame(InteractionResult.PASS, new Equippable(EquipmentSlot.CHEST, Optional.empty()).swapWithEquipmentSlot(stick, alex));
    }

    @Test
    void glidingWithTheSlotElytraWearsItOnFlaggedTicksButNotWithoutAUsableOneOrOffAPlayer() {
        // An empty slot gives false, and so does an entity that is not a player.
        assertFalse(CUSTOM.invoker().useCustomElytra(alex, true) || CUSTOM.invoker().useCustomElytra(new LivingEntity(level), true));
        put(alex, elytra);
        // With tickElytra false the glide is allowed at no cost; with true it costs one point of
        // damage.
        assertTrue(CUSTOM.invoker().useCustomElytra(alex, false) && elytra.getDamageValue() == 0);
        assertTrue(CUSTOM.invoker().useCustomElytra(alex, true) && elytra.getDamageValue() == 1);
        // At damage 431 only one point is left, and the elytra is refused.
        put(alex, worn(431));
        assertFalse(CUSTOM.invoker().useCustomElytra(alex, true));
    }

    @Test
    void respawnCopiesTheSlot() {
        put(alex, elytra);
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(alex, bea, false);
        // The new player gets an equal but separate stack, so the two players never share one
        // object.
        assertTrue(ItemStack.matches(elytra, slot(bea)) && slot(bea) != elytra);
    }

    @Test
    void deathDropsTheElytraUnlessKeepInventoryAndDeletesAVanishingOne() {
        put(alex, elytra);
        level.getGameRules().set(GameRules.KEEP_INVENTORY, true);
        // With keepInventory on, the death hook leaves the very same stack in the slot.
        AFTER_DEATH.invoker().afterDeath(alex, null);
        assertSame(elytra, slot(alex));
        level.getGameRules().set(GameRules.KEEP_INVENTORY, false);
        AFTER_DEATH.invoker().afterDeath(alex, null);
        assertTrue(level.drops.equals(List.of(elytra)) && slot(alex).isEmpty());
        put(alex, worn(0));
        // PREVENT_EQUIPMENT_DROP is the effect of the vanishing curse: the stack is deleted, so
        // drops stay at one and the slot empties.
        slot(alex).set(DataComponents.ENCHANTMENTS, Set.of(PREVENT_EQUIPMENT_DROP));
        AFTER_DEATH.invoker().afterDeath(alex, null);
        assertTrue(level.drops.size() == 1 && slot(alex).isEmpty());
    }

    @Test
    void aChangedSlotIsSentAtTickEndOnceAgainToANewTrackerAndNotToAClientWithoutTheChannel() {
        put(alex, elytra);
        afterTick();
        afterTick();
        EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(alex, bea);
        afterTick();
        put(alex, ItemStack.EMPTY);
        // An emptied slot is sent as well, and shows as "nothing".
        assertEquals("nothing", afterTick());
        // canSend looks at the client's channels, so clearing them stops any later send to bea.
        bea.client.channels.clear();
        put(alex, elytra);
        afterTick();
        // Three sends in all: the first tick, the new tracking and the emptied slot; the unchanged
        // second tick and the send to the client without the channel add nothing.
        assertEquals(3, bea.client.received.size());
    }

    @Test
    void theClientFillsThatEntitysSlotAndIgnoresUnknownIds() {
        put(alex, worn(300));
        assertEquals("1 elytra, damage 300", afterTick());
        // With the entity gone from bea's client level, the payload still arrives (count 2) but
        // has no entity to fill, and nothing throws.
        bea.client.level().entities.remove(alexOnBeasClient);
        put(alex, elytra);
        afterTick();
        assertEquals(2, bea.client.received.size());
    }

    @Test
    void theSlotShowsWhileTheMouseIsOverTheChestplateOrItself() {
        // Offsets 112 and 67 are leftPos and topPos of a 176 by 166 image centred in a 400 by 300
        // GUI: (400 - 176) / 2 and (300 - 166) / 2.
        InventoryScreen screen = new InventoryScreen(bea);
        // Over the chestplate slot at (8, 26), the extra slot shows.
        assertTrue(activeWithMouseAt(screen, 112 + 8, 67 + 26));
        // (28 + 15, 26 + 15) is the last pixel inside the widget's 16 by 16 square, so it stays
        // shown.
        assertTrue(activeWithMouseAt(screen, 112 + 28 + 15, 67 + 26 + 15));
        // One pixel past the widget and away from the chestplate, it hides again.
        assertFalse(activeWithMouseAt(screen, 112 + 28 + 16, 67 + 26));
    }

    @Test
    void inCreativeOnlyTheInventoryTabTogglesTheWrappedSlotAndOtherScreensNothing() {
        // The creative screen is 195 by 136, so it starts at (400 - 195) / 2 = 102 and (300 - 136)
        // / 2 = 82.
        CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen(bea);
        screen.selectTab(true);
        assertTrue(activeWithMouseAt(screen, 102 + 54, 82 + 33));
        screen.selectTab(false);
        // The mouse at (0, 0) on another tab or on a plain Screen still leaves the slot active,
        // because those screens don't change the state set on the inventory tab.
        assertTrue(activeWithMouseAt(screen, 0, 0) && activeWithMouseAt(new Screen(), 0, 0));
    }

    @Test
    void anActiveElytraSlotGetsABoxAndWhenEmptyTheSpriteOtherSlotsNothing() {
        widget.equinox$setActive(true);
        // The fill covers one pixel around the 16-pixel slot: 28 - 1 = 27 to 28 + 16 + 1 = 45. The
        // outline is 18 wide, and the sprite is drawn only while the slot is empty.
        assertEquals(List.of("fill [27, 25, 45, 43, ff8b8b8b]", "outline [27, 25, 18, 18, ff373737]", "sprite [elytra-slot:container/slot/elytra, 28, 26, 16, 16]"), background(widget));
        widget.set(elytra);
        // With an item in the slot the sprite is left out, so two draws remain.
        assertEquals(2, background(widget).size());
        widget.equinox$setActive(false);
        assertTrue(background(widget).isEmpty() && background(bea.inventoryMenu.slots.get(0)).isEmpty());
    }

    @Test
    void mendingMayPickTheSlotElytraThatPassesTheFilterForXpRepairOnly() {
        elytra.set(DataComponents.ENCHANTMENTS, Set.of(REPAIR_WITH_XP, PREVENT_EQUIPMENT_DROP));
        put(alex, elytra);
        // The filter is applied to the slot's stack: true picks it and false leaves nothing. A
        // PREVENT_EQUIPMENT_DROP search doesn't reach the slot even though the stack has that
        // effect.
        assertSame(elytra, EnchantmentHelper.getRandomItemWith(REPAIR_WITH_XP, alex, stack -> true).orElseThrow().itemStack());
        assertTrue(EnchantmentHelper.getRandomItemWith(REPAIR_WITH_XP, alex, stack -> false).isEmpty());
        assertTrue(EnchantmentHelper.getRandomItemWith(PREVENT_EQUIPMENT_DROP, alex, stack -> true).isEmpty());
    }

    @Test
    void theWingsLayerDrawsTheSlotElytraPushedBackWithTheBabyModelForBabies() {
        put(alex, elytra);
        // The layer holds the adult model, the slot's stack and a depth of 0.125 pushed on the
        // pose stack.
        assertEquals("[Layer[type=WINGS, assetId=minecraft:elytra, model=" + adult + ", stack=1 elytra, z=0.125]]", wings(alex).toString());
        state.isBaby = true;
        assertSame(baby, wings(alex).get(0).model());
    }

    @Test
    void itemsWithoutAnAssetOrEntitiesWithoutTheSlotDrawNothing() {
        stick.set(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.CHEST, Optional.empty()));
        put(alex, stick);
        assertTrue(wings(alex).isEmpty());
        put(alex, elytra);
        // Drawing alex with an elytra first fills the shared state, so the next call shows that an
        // entity without the slot draws nothing even then.
        wings(alex);
        assertTrue(wings(new LivingEntity(level)).isEmpty());
    }
}
