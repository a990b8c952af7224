// Stand-in for Minecraft's equipment asset info: its layer types.
package net.minecraft.client.resources.model;

public final class EquipmentClientInfo {
    public enum LayerType {
        HUMANOID, WINGS
    }
}
