/*
 * Registers the mob's entity type, its spawn egg, default attributes, a creative-tab entry and
 * overworld spawn rules at startup. onInitialize must set AbyssalVoidMaw_ENTITY first, because the
 * egg factory, the attribute registration, the tab listener and the spawn rule all read it. The
 * register helper attaches the key to the settings, builds the item through the factory, then
 * stores it under that key.
 */
package obnevia;

import obnevia.entity.AbyssalVoidMawEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbyssalVoidMaw implements ModInitializer {
	public static final String MOD_ID = "abyssal-void-maw-q56725db";

	/**
	 * Assigned in onInitialize and read by the client initializer and the lambdas below, so it
	 * stays null until onInitialize has run.
	 */
	public static class_1299<AbyssalVoidMawEntity> AbyssalVoidMaw_ENTITY;
	public static class_1792 AbyssalVoidMaw_ENTITY_SPAWN_EGG;

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// One identifier serves both as the registry name and as the key passed to build, which
		// keeps the two in agreement.
		class_2960 entityID = class_2960.method_60655(MOD_ID, "obnevia");
		AbyssalVoidMaw_ENTITY = class_2378.method_10230(
			class_7923.field_41177,
			entityID,
			FabricEntityTypeBuilder.create(class_1311.field_6294, AbyssalVoidMawEntity::new)
				.dimensions(class_4048.method_18385(0.6F, 2.9F))
				.build(class_5321.method_29179(class_7924.field_41266, entityID))
		);

		class_2960 spawnEggId = class_2960.method_60655(MOD_ID, "obnevia_spawn_egg");
		class_5321<class_1792> spawnEggKey = class_5321.method_29179(class_7924.field_41197, spawnEggId);
		// register calls the factory at once, so the lambda reads AbyssalVoidMaw_ENTITY after the
		// registration just above has set it.
		AbyssalVoidMaw_ENTITY_SPAWN_EGG = register(
			spawnEggKey,
			settings -> new class_1826(AbyssalVoidMaw_ENTITY, settings),
			new class_1792.class_1793().method_63686(spawnEggKey).method_7889(64)
		);

		FabricDefaultAttributeRegistry.register(AbyssalVoidMaw_ENTITY, AbyssalVoidMawEntity.createAbyssalVoidMawAttributes());

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
			entries.method_45421(AbyssalVoidMaw_ENTITY_SPAWN_EGG);
		});

		// Fabric reads 10 as the spawn weight and 1 to 6 as the group size range.
		BiomeModifications.addSpawn(
			BiomeSelectors.foundInOverworld(),
			class_1311.field_6294,
			AbyssalVoidMaw_ENTITY,
			10, 1, 6
		);
	}

	private static <T extends class_1792> T register(
		class_5321<class_1792> key,
		Function<class_1792.class_1793, T> factory,
		class_1792.class_1793 settings
	) {
		// The key is attached before the factory runs, so the built item carries its id; the
		// caller has already set the same key.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
