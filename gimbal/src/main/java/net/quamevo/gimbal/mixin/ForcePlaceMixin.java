/*
 * Makes canPlace on class_1747 return true at its start for players the server editor has given
 * FORCE_PLACE, so the original check is skipped. Any failed guard returns early and leaves the
 * decision to the original method. The guards are a placement context whose method_8036 is null, a
 * player failing method_7337, or a UUID without the capability.
 */
package net.quamevo.gimbal.mixin;

import java.util.UUID;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2680;
import net.quamevo.gimbal.editor.ServerEditorManager;
import net.quamevo.gimbal.editor.state.mode.Capability;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class ForcePlaceMixin {

    @Inject(
            method = "canPlace",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    private void onCanPlace(final class_1750 context, final class_2680 state, final CallbackInfoReturnable<Boolean> cir) {
        if (context.method_8036() == null) {
            return;
        }
        if (!context.method_8036().method_7337()) {
            return;
        }

        final UUID uuid = context.method_8036().method_7334().getId();

        if (!ServerEditorManager.INSTANCE.shouldPlayer(uuid, Capability.FORCE_PLACE)) {
            return;
        }

        // Setting the return value on this cancellable callback ends canPlace here, so none of its
        // own body runs for these players.
        cir.setReturnValue(true);
        cir.cancel();
    }
}
