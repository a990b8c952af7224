// Stand-in for Minecraft.
package net.minecraft.world.level.gamerules;

import java.util.*;

public class GameRules {
	public static final Rule<Boolean> KEEP_INVENTORY = new Rule<>(false);
	private final Map<Rule<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(Rule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue); }
	public <T> void set(Rule<T> rule, T value) { values.put(rule, value); }

	public static final class Rule<T> {
		private final T defaultValue;
		Rule(T defaultValue) { this.defaultValue = defaultValue; }
	}
}
