// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueInput {
    public final Map<String, Object> data;
    public ValueInput(Map<String, Object> data) { this.data = data; }

    @SuppressWarnings("unchecked")
    public Optional<ValueInput> child(String name) {
        return Optional.ofNullable((Map<String, Object>) data.get(name)).map(ValueInput::new);
    }
}
