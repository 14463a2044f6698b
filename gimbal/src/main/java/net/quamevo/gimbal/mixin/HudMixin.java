package net.quamevo.gimbal.mixin;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_4587;
import net.quamevo.gimbal.client.editor.ClientEditor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HudMixin {

    @Shadow @Final private class_310 field_2035;

    /**
     * Runs at the head of renderStatusEffectOverlay, so the text is drawn every time that method
     * runs, before its own drawing.
     */
    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"))
    private void render(final class_4587 matrices, final CallbackInfo ci) {
        final class_327 tr = this.field_2035.field_1772;
        // draw the current mode in the top left corner
        tr.method_30881(matrices, ClientEditor.INSTANCE.getModeDisplayText(), 4.0F, 4.0F, ClientEditor.INSTANCE.getCurrentColor());
    }
}
