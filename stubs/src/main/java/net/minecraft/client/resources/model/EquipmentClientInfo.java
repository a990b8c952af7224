// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

public final class EquipmentClientInfo {
    public enum LayerType {
        WINGS
    }
}
