// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueOutput {
    public final Map<String, Object> data = new HashMap<>();

    public ValueOutput child(String name) {
        ValueOutput child = new ValueOutput();
        data.put(name, child.data);
        return child;
    }
}
