/*
 * Draws the client editor's current mode text on the HUD whenever the status-effect overlay
 * renders, if the config's GUI settings enable it. The position comes from the saved scaled
 * offset: ScreenUtil.getReal maps it to real window pixels, division by the GUI scale turns that
 * into GUI coordinates, and the anchors then align the text using its width or field_2000. The
 * color is read from ClientEditor at draw time.
 */
package net.quamevo.gimbal.mixin;

import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_4587;
import net.quamevo.gimbal.client.ClientMain;
import net.quamevo.gimbal.client.config.GimbalClientConfig;
import net.quamevo.gimbal.client.config.GimbalGuiSettings;
import net.quamevo.gimbal.client.editor.ClientEditor;
import net.quamevo.gimbal.client.util.screen.ScreenUtil;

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
     * Runs at the head of renderStatusEffectOverlay, so while showHud is on the text is drawn every
     * time that method runs, before its own drawing.
     */
    @Inject(method = "renderStatusEffectOverlay", at = @At("HEAD"))
    private void render(final class_4587 matrices, final CallbackInfo ci) {
        final class_327 tr = this.field_2035.field_1772;
        // Fetched before the showHud check, so the config is read on every frame even when nothing
        // is drawn.
        final GimbalClientConfig config = ClientMain.INSTANCE.getCONFIG().getConfig();
        final GimbalGuiSettings gui = config.getGuiSettings();
        if (!gui.getShowHud()) {
            return;
        }
        final class_2561 text = ClientEditor.INSTANCE.getModeDisplayText(config);
        // draw the current mode at the saved offset and anchors, where the Edit HUD screen previews it
        final class_1041 window = this.field_2035.method_22683();
        // Dividing real pixels by this scale gives GUI units; for example a real x of 640 at scale
        // 2 becomes 320.
        final int scaleFactor = window.method_4476(this.field_2035.field_1690.method_42474().method_41753(), this.field_2035.method_1573());
        // Uses the rendered width of this frame's text, so alignment follows changes in the
        // label's length.
        final float x = ScreenUtil.INSTANCE.getXForAnchor(ScreenUtil.INSTANCE.getReal(window.method_4480(), gui.getOffset().getScaledX()) / scaleFactor,
                gui.getHorizontalAnchor(), tr.method_27525(text));
        // Passes field_2000 where the horizontal call passes the text width.
        final float y = ScreenUtil.INSTANCE.getYForAnchor(ScreenUtil.INSTANCE.getReal(window.method_4507(), gui.getOffset().getScaledY()) / scaleFactor,
                gui.getVerticalAnchor(), tr.field_2000);
        // The color is fetched per frame, so a color change shows on the next render.
        tr.method_30881(matrices, text, x, y, ClientEditor.INSTANCE.getCurrentColor());
    }
}
