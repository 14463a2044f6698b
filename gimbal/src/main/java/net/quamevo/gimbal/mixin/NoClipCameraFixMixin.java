/*
 * Short-circuits clipToSpace on class_4184 when the client editor enables NO_CLIP and the local
 * player passes method_7337. In that case it returns the requested distance unchanged instead of
 * the original computation, so a desired distance of 4.0 comes back as exactly 4.0. If the player
 * from the method_1551 singleton is null, the hook falls through to the original method.
 */
package net.quamevo.gimbal.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.quamevo.gimbal.client.editor.ClientEditor;
import net.quamevo.gimbal.editor.state.mode.Capability;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4184.class)
public class NoClipCameraFixMixin {

    @Inject(
            method = "clipToSpace",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    private void fixCameraInNoClip(final double desiredCameraDistance, final CallbackInfoReturnable<Double> cir) {
        if (ClientEditor.INSTANCE.shouldClient(Capability.NO_CLIP)) {
            if (class_310.method_1551().field_1724 == null) {
                return;
            }
            if (class_310.method_1551().field_1724.method_7337()) {
                cir.setReturnValue(desiredCameraDistance);
                cir.cancel();
            }

        }
    }
}
