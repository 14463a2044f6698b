/*
 * Runs before the client's block-breaking update and clears field_3716 only when the client editor
 * reports the bulldozer capability and the local player passes method_7337. It never cancels, so
 * the original method always runs afterwards with whatever value the hook left.
 */
package net.quamevo.gimbal.mixin;

import java.util.Objects;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.quamevo.gimbal.client.editor.ClientEditor;
import net.quamevo.gimbal.editor.state.mode.Capability;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Zeroes field_3716 at the head of every updateBlockBreakingProgress call while bulldozer applies,
 * so the original body always starts from 0.
 */
@Mixin(class_636.class)
public class BulldozerMixin2 {

    /**
     * Shadow of the target's own int, so the write below changes the real field the method body
     * reads next.
     */
    @Shadow
    private int field_3716;
    @Shadow @Final
    private class_310 field_3712;

    @Inject(
            method = "updateBlockBreakingProgress",
            at = @At(value = "HEAD")
    )
    private void onUpdateBlockBreakingProgress(final class_2338 pos, final class_2350 direction, final CallbackInfoReturnable<Boolean> cir) {
        // Checked first, so with bulldozer off the player is never looked up.
        if (ClientEditor.INSTANCE.shouldClient(Capability.BULLDOZER)) {
            // requireNonNull throws if field_1724 is null, aborting the call rather than skipping
            // the reset.
            if (Objects.requireNonNull(this.field_3712.field_1724).method_7337()) {
                // reset the block breaking cooldown
                this.field_3716 = 0;
            }
        }
    }
}
