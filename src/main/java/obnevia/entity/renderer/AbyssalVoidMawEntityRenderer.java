package obnevia.entity.renderer;

import obnevia.AbyssalVoidMaw;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10016;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_894;

/**
 * Client-only; loading this class on a dedicated server fails.
 */
@Environment(EnvType.CLIENT)
public class AbyssalVoidMawEntityRenderer extends class_894 {
    /**
     * Texture id under the mod's namespace; it resolves to
     * assets/abyssal-void-maw-q56725db/textures/entity/obnevia.png, so renaming
     * either part breaks the lookup.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655(AbyssalVoidMaw.MOD_ID, "textures/entity/obnevia.png");

    public AbyssalVoidMawEntityRenderer(class_5617.class_5618 context) {
        super(context);
        // no shadow under the entity
        this.field_4673 = 0f;
    }

    /**
     * Every entity this renderer draws uses the same texture, whatever its render state.
     */
    @Override
    public class_2960 method_3912(class_10016 state) {
        return TEXTURE;
    }
}
