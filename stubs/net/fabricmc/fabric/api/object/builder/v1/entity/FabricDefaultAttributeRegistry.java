// Stand-in for Fabric API's FabricDefaultAttributeRegistry and the host's own defaults.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;

import net.minecraft.*;

public class FabricDefaultAttributeRegistry {
	private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

	public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) { DEFAULTS.put(type, builder.method_26866()); }
	/**
	 * Unregistered types, endermen included, get only 20 health and scale 1 here; a real enderman
	 * has 40 health.
	 */
	public static class_5132 get(class_1299<?> type) { return DEFAULTS.getOrDefault(type, class_1308.method_26828().method_26866()); }
}
