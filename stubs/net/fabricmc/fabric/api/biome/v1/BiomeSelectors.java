// Stand-in for Fabric API's BiomeSelectors; a biome is told by its dimension.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public class BiomeSelectors {
	public static Predicate<String> foundInOverworld() { return "overworld"::equals; }
}
