// Stand-in for Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.*;

public class BiomeModifications {
	private static final List<Spawn> SPAWNS = new ArrayList<>();

	public record Spawn(Predicate<String> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}

	/**
	 * Selectors get a dimension name, not Fabric's biome selection context.
	 */
	public static void addSpawn(Predicate<String> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		SPAWNS.add(new Spawn(selector, group, type, weight, minGroupSize, maxGroupSize));
	}

	public static List<Spawn> spawnsIn(String dimension) { return SPAWNS.stream().filter(spawn -> spawn.selector().test(dimension)).toList(); }
}
