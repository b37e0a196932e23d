/*
 * Drives AbyssalVoidMawEntity through the stub game. load registers the mod once, before any test
 * instance exists; each test method then gets its own world and a maw at (0.5, 64, 0.5) facing +z.
 * Tests lay out blocks with put and entities with add, then advance time with tick, which calls
 * only the maw's method_6007, so no other entity is ever ticked. Outcomes are read from the
 * world's blocks, entities, particles and explosions, and from the entities' health, velocity,
 * effects and scale.
 */
package obnevia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import obnevia.entity.AbyssalVoidMawEntity;
import org.junit.jupiter.api.*;

class AbyssalVoidMawTest {
	static final class_1299<class_1542> ITEM = class_1299.field_6052;
	static final class_1299<class_1657> PLAYER = class_1299.field_6097;
	static final class_1299<class_1684> PEARL = class_1299.field_6082;
	/**
	 * JUnit builds a new instance for each test method, so world and maw never carry over from one
	 * test to the next.
	 */
	final class_3218 world = new class_3218();
	AbyssalVoidMawEntity maw = add(world, AbyssalVoidMaw.AbyssalVoidMaw_ENTITY, 0.5, 0.5, 0);

	@BeforeAll
	static void load() throws Exception {
		// Must finish before any maw is built, because a living entity copies its attributes from
		// FabricDefaultAttributeRegistry when it is constructed; without this the maw would get 20
		// health instead of 200.
		Launcher.loadMod();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) maw.method_6007();
	}

	/** Created by its type's factory, as the game does; yaw 90 faces -x, 0 faces +z. */
	static <T extends class_1297> T add(class_1937 world, class_1299<T> type, double x, double z, float yaw) {
		// Uses the factory rather than method_5888, so the entity sits exactly at x, 64, z and not
		// at a block centre.
		T entity = type.factory().create(type, world);
		entity.method_23327(x, 64, z);
		entity.method_36456(yaw);
		world.method_8649(entity);
		return entity;
	}

	void put(int x, int y, int z, class_2248 block) {
		// Placing air deletes the map entry, so the block map holds only non-air blocks.
		world.method_8501(new class_2338(x, y, z), block.method_9564());
	}

	boolean air(int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z)).method_26215();
	}

	static double scale(class_1309 entity) {
		return entity.method_5996(class_5134.field_47760).method_6201();
	}

	@Test
	void commonInitialiser() {
		class_1299<?> type = AbyssalVoidMaw.AbyssalVoidMaw_ENTITY;
		class_1792 egg = AbyssalVoidMaw.AbyssalVoidMaw_ENTITY_SPAWN_EGG;
		BiomeModifications.Spawn spawn = BiomeModifications.spawnsIn("overworld").get(0);
		// Expected order: type id, spawn group, size, egg id, egg max count, then the spawn's
		// group, weight 10, group size 1 to 6, and whether the spawn is for this type.
		assertEquals("abyssal-void-maw-q56725db:obnevia field_6294 class_4048[width=0.6, height=2.9] abyssal-void-maw-q56725db:obnevia_spawn_egg 64 field_6294 10 1 6 true",
			class_7923.field_41177.method_10221(type) + " " + type.method_5891() + " " + type.method_18386() + " " + class_7923.field_41178.method_10221(egg)
			+ " " + egg.method_7882() + " " + spawn.group() + " " + spawn.weight() + " " + spawn.minGroupSize() + " " + spawn.maxGroupSize() + " " + (spawn.type() == type));
		assertInstanceOf(AbyssalVoidMawEntity.class, ((class_1826) egg).method_7884(world, new class_2338(0, 64, 0)));
		assertEquals(List.of(egg), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).buildEntries());
		assertEquals(Map.of("max_health", 200.0, "movement_speed", 0.025, "attack_damage", 10.0, "follow_range", 32.0, "knockback_resistance", 1.0,
			"flying_speed", 0.35, "field_52450", 32.0, "scale", 1.0), FabricDefaultAttributeRegistry.get(type).values());
	}

	@Test
	void clientInitialiser() {
		class_894 renderer = EntityRendererRegistry.get(AbyssalVoidMaw.AbyssalVoidMaw_ENTITY).create(new class_5617.class_5618());
		class_2960 texture = renderer.method_3912(new class_10016());
		assertEquals("abyssal-void-maw-q56725db:textures/entity/obnevia.png 0.0", texture + " " + renderer.field_4673);
		assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
	}

	@Test
	void createdWithItsOwnGoalsOnly() {
		assertEquals(List.of(0, class_1347.class, 5, class_1361.class, 6, class_1376.class), maw.field_6201.method_35115().stream()
			.flatMap(goal -> List.of(goal.getKey(), goal.getValue().getClass()).stream()).toList());
		assertTrue(maw.field_6185.method_35115().isEmpty() && maw.method_6032() == 200);
	}

	@Test
	void devoursTheFirstBlockInTheSphereAndItemsWithin5EveryFifthTick() {
		maw.method_5996(class_5134.field_47760).method_6192(4); // as reloaded
		put(-4, 67, 1, class_2246.field_10340); // outside the sphere
		put(-3, 64, 0, class_2246.field_9987);
		put(-2, 64, 0, class_2246.field_10164);
		put(-1, 65, 0, class_2246.field_10340);
		put(-1, 64, 1, class_2246.field_10340);
		// Measured from the maw's x of 0.5, near is 4.9 blocks away and far is 6.0, on either side
		// of the 5-block reach.
		class_1542 near = add(world, ITEM, 5.4, 0.5, 0), far = add(world, ITEM, 6.5, 0.5, 0);
		tick(4);
		assertTrue(near.method_5805() && !air(-1, 64, 1));
		tick(1);
		// After tick 5 only (-1, 64, 1) is gone, and scale has risen from 4 to 4.02, that is 0.01
		// for the block and 0.01 for the near item.
		assertTrue(!near.method_5805() && far.method_5805() && air(-1, 64, 1) && !air(-1, 65, 0) && scale(maw) == 4.02);
		tick(15);
		// Ticks 10, 15 and 20 leave only (-1, 65, 0) to eat; bedrock and lava survive, as does the
		// stone outside the sphere.
		assertTrue(air(-1, 65, 0) && !air(-4, 67, 1) && !air(-3, 64, 0) && !air(-2, 64, 0));
	}

	@Test
	void eruptsOnceAtScale500() {
		class_1657 farPlayer = add(world, PLAYER, 100, 0, 0);
		int meals = 0;
		for (int batch; world.explosions.isEmpty(); meals += batch, tick(5)) {
			// Feeds 50 items a round while far from the threshold, then one a round from scale 499
			// so the total cannot overshoot.
			batch = scale(maw) < 499 ? 50 : 1;
			for (int i = 0; i < batch; i++) add(world, ITEM, 0.5, 0.5, 0);
		}
		// At 0.01 per meal, growing from 1 to 500 takes (500 - 1) / 0.01 = 49900 meals; the delta
		// of 1 absorbs rounding in the repeated additions.
		assertEquals(49900, meals, 1);
		assertEquals(List.of(new class_1937.Explosion(maw.method_19538(), 10, true)), world.explosions);
		assertEquals(1.0, scale(maw));
		for (String effect : List.of("blindness", "nausea", "darkness")) assertEquals(new class_1293(effect, 200, 2), farPlayer.effects.get(effect));
	}

	@Test
	void stunnedBy18Of27LavaCellsAroundItsFeet() {
		// For i from 0 to 17, x = i % 3 - 1 and z = i / 3 % 3 - 1 each run over -1..1, and y = 63
		// + i / 9 is 63 or 64. That fills two whole 3 by 3 layers: 18 of the 27 cells from y 63 to
		// 65.
		for (int i = 0; i < 18; i++) put(i % 3 - 1, 63 + i / 9, i / 3 % 3 - 1, class_2246.field_10164);
		put(3, 64, 0, class_2246.field_10340);
		maw.method_18800(0.3, -0.2, 0.3);
		tick(5);
		class_243 velocity = maw.method_18798();
		assertEquals(List.of(0.0, -0.2, 0.0, false), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350, air(3, 64, 0)));
		// Turning one lava cell to air leaves 17, one short of the 18 needed to stun.
		put(1, 64, 1, class_2246.field_10124);
		maw.method_18800(0.3, -0.2, 0.3);
		tick(5);
		assertTrue(maw.method_18798().field_1352 == 0.3 && air(3, 64, 0));
	}

	@Test
	void gazeWithin20BlocksHarmsOnTheThirdCheckInARow() {
		// Yaw 90 faces -x and yaw 180 faces -z, so looking and glancing face the maw from 10
		// blocks away, while tooFar faces it from 21.1, beyond 20.
		class_1657 looking = add(world, PLAYER, 10.5, 0.5, 90), tooFar = add(world, PLAYER, 21.6, 0.5, 90), glancing = add(world, PLAYER, 0.5, 10.5, 180);
		tick(40);
		// Glancing turns away after the checks at ticks 20 and 40, before the third check at 60,
		// which breaks its run.
		glancing.method_36456(0);
		tick(19);
		assertTrue(looking.effects.isEmpty());
		tick(1);
		assertEquals(Set.of(new class_1293("nausea", 200, 0), new class_1293("blindness", 100, 0), new class_1293("mining_fatigue", 200, 1)),
			Set.copyOf(looking.effects.values()));
		// From tick 61 glancing faces the maw again; the checks at 80 and 100 make only two in a
		// row, so the third comes at 120.
		glancing.method_36456(180);
		tick(40);
		assertTrue(glancing.effects.isEmpty() && tooFar.effects.isEmpty());
		tick(20);
		assertFalse(glancing.effects.isEmpty());
	}

	@Test
	void calls3To5EndermenEvery600Ticks() {
		class_1657 nearest = add(world, PLAYER, 10.5, 0.5, 0);
		add(world, PLAYER, 20.5, 0.5, 0);
		List<class_1560> endermen = new ArrayList<>();
		for (int ticks : new int[] {599, 1}) {
			tick(ticks);
			// Collects up to 9 endermen inside the maw's box grown by 32 blocks in each direction.
			world.method_47575(class_1299.field_6091, maw.method_5829().method_1014(32), e -> true, endermen, 9);
			assertTrue(ticks == 599 ? endermen.isEmpty() : endermen.size() >= 3 && endermen.size() <= 5);
		}
		for (class_1560 e : endermen) {
			// Each enderman stands within 5 blocks of the maw's x and z, at y 64, and targets the
			// player 10 blocks away rather than the one at 20.
			assertTrue(Math.abs(e.method_23317() - 0.5) <= 5 && Math.abs(e.method_23321() - 0.5) <= 5 && e.method_23318() == 64 && e.method_5968() == nearest);
		}
	}

	@Test
	void shrinks80TicksAfterTheLastTouchingPearl() {
		add(world, ITEM, 0.5, 0.5, 0);
		class_1684 touching = add(world, PEARL, 0.5, 0.5, 0);
		tick(40);
		assertFalse(touching.method_5805());
		add(world, PEARL, 0.5, 0.5, 0); // hits on tick 41
		// Ticks 41 to 119 keep the grown scale. The reset comes on tick 120, which is the 80th
		// tick when the hit tick 41 is counted.
		tick(79);
		assertEquals(1.01, scale(maw), 1e-9);
		tick(1);
		assertEquals(1.0, scale(maw));
	}

	@Test
	void smokesEveryTickAndEveryTenthHarmsAndPushesLivingWithin5() {
		class_1657 near = add(world, PLAYER, 3.5, 0.5, 0);
		tick(9);
		// 270 particles after 9 ticks is 30 per tick, and there is no harm before tick 10.
		assertEquals(List.of(270, 20.0F), List.of(world.particles.size(), near.method_6032()));
		tick(1);
		class_243 push = near.method_18798();
		// Tick 10 costs the player 2 health and pushes it away along +x by 0.35 and up by 0.1,
		// with field_6007 set; the maw's own health is unchanged.
		assertEquals(List.of(18.0F, 0.35, 0.1, 0.0, true, 200.0F), List.of(near.method_6032(), push.field_1352, push.field_1351, push.field_1350,
			near.field_6007, maw.method_6032()));
	}

	@Test
	void changesNothingOnAClientWorld() {
		class_1937 client = new class_1937(true) {};
		maw = add(client, AbyssalVoidMaw.AbyssalVoidMaw_ENTITY, 0.5, 0.5, 0);
		client.method_8501(new class_2338(1, 64, 0), class_2246.field_10340.method_9564());
		class_1297 item = add(client, ITEM, 1.5, 0.5, 0), pearl = add(client, PEARL, 0.5, 0.5, 0);
		class_1657 player = add(client, PLAYER, 3.5, 0.5, 90);
		tick(600);
		assertTrue(client.blocks.size() == 1 && item.method_5805() && pearl.method_5805() && player.effects.isEmpty());
		// Four entities are the maw, the item, the pearl and the player, so no endermen were
		// added.
		assertEquals(List.of(1.0, 20.0F, 0.0, 4), List.of(scale(maw), player.method_6032(), player.method_18798().method_1027(),
			client.method_8390(class_1297.class, maw.method_5829().method_1014(32), e -> true).size()));
	}
}
