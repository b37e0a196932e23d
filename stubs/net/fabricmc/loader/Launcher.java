// Stand-in for the host's start, Fabric Loader's and Minecraft's part; it prints what reached the host.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

public class Launcher {
	public static void loadMod() throws Exception {
		var entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// Runs main and then client entrypoints on every start, whereas Fabric Loader runs client
		// entrypoints only in a client environment.
		for (String side : List.of("main", "client")) {
			for (var name : entrypoints.getAsJsonArray(side)) {
				// Treats each entry as a plain class name with a no-argument constructor; Fabric
				// Loader also accepts adapter objects and Class::member references.
				Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		class_2378<class_1299<?>> types = class_7923.field_41177;
		for (class_1299<?> type : types) {
			class_894 renderer = EntityRendererRegistry.get(type).create(new class_5617.class_5618());
			class_2960 texture = renderer.method_3912(new class_10016());
			System.out.printf("entity type %s: %s, %s%n  attributes %s%n  renderer texture %s, on the classpath %s, shadow radius %s%n", types.method_10221(type),
				type.method_5891(), type.method_18386(), FabricDefaultAttributeRegistry.get(type).values(), texture,
				Launcher.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null, renderer.field_4673);
		}
		List<class_1792> spawnEggs = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).buildEntries();
		for (class_1792 egg : spawnEggs) System.out.printf("in the Spawn Eggs group: %s, max count %d%n", class_7923.field_41178.method_10221(egg), egg.method_7882());
		for (var spawn : BiomeModifications.spawnsIn("overworld")) {
			System.out.printf("overworld spawn: %s, %s, weight %d, group size %d to %d%n", types.method_10221(spawn.type()), spawn.group(),
				spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize());
		}

		class_3218 world = new class_3218();
		class_2338 origin = new class_2338(0, 64, 0);
		for (int x = -1; x <= 1; x++) {
			world.method_8501(origin.method_10069(2 * x, 0, 2), class_2246.field_10340.method_9564());
			world.method_8649(class_1299.field_6052.method_5888(world, null, origin.method_10069(x, 0, -2), null, false, false));
		}
		class_1657 player = class_1299.field_6097.method_5888(world, null, origin.method_10069(8, 0, 0), null, false, false);
		player.method_36456(90); // faces the maw
		world.method_8649(player);
		class_1308 maw = ((class_1826) spawnEggs.get(0)).method_7884(world, origin);
		for (int tick = 0; tick < 650; tick++) maw.method_6007();

		class_238 around = maw.method_5829().method_1014(32);
		System.out.printf("650 ticks after the egg spawned %s: scale %s, stone left %d of 3, items left %d of 3%n  player health %s, effects %s%n"
			+ "  particles %d, endermen %d, explosions %d%n", types.method_10221(maw.method_5864()), maw.method_5996(class_5134.field_47760).method_6201(),
			world.blocks.size(), world.method_8390(class_1542.class, around, e -> true).size(), player.method_6032(), player.effects.values(), world.particles.size(),
			world.method_8390(class_1560.class, around, e -> e != maw).size(), world.explosions.size());
	}
}
