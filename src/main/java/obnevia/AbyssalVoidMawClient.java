/*
 * Client-only entry point that binds the mob's entity type to its renderer, reading the field that
 * AbyssalVoidMaw.onInitialize must already have set.
 */
package obnevia;

import obnevia.entity.renderer.AbyssalVoidMawEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class AbyssalVoidMawClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		EntityRendererRegistry.register(AbyssalVoidMaw.AbyssalVoidMaw_ENTITY, AbyssalVoidMawEntityRenderer::new);
	}
}
