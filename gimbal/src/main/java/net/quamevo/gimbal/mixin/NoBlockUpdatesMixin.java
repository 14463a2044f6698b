/*
 * Replaces the two-argument place method on class_1747 for players the server editor has given
 * NO_UPDATES. It uses the same null, method_7337 and UUID capability guards as ForcePlaceMixin,
 * and any failure lets the original place run. When every guard passes, it writes the given state
 * straight into the context's world at the context's position. The boolean from that single call
 * becomes place's result.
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
public class NoBlockUpdatesMixin {

    @Inject(
            method = "place(Lnet/minecraft/item/ItemPlacementContext;Lnet/minecraft/block/BlockState;)Z",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    private void onPlace(final class_1750 context, final class_2680 state, final CallbackInfoReturnable<Boolean> cir) {
        if (context.method_8036() == null) {
            return;
        }
        if (!context.method_8036().method_7337()) {
            return;
        }

        final UUID uuid = context.method_8036().method_7334().getId();

        if (!ServerEditorManager.INSTANCE.shouldPlayer(uuid, Capability.NO_UPDATES)) {
            return;
        }

        // set the block directly with an update depth of 0, notifying listeners (2) so clients see it
        cir.setReturnValue(context.method_8045().method_30092(context.method_8037(), state, 2 | 8, 0));
        cir.cancel();
    }
}
