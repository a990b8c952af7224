// Stand-in for Minecraft.
package net.minecraft.world.level.gamerules;

import java.util.*;

public class GameRules {
    public static final Rule KEEP_INVENTORY = new Rule();
    private final Set<Rule> enabled = new HashSet<>();
    public boolean get(Rule rule) { return enabled.contains(rule); }
    public void set(Rule rule, boolean value) { if (value) enabled.add(rule); else enabled.remove(rule); }
    public static final class Rule {}
}
