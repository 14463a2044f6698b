/*
 * Resets the int field_1771 on class_310 to 0 at the start of two client methods, but only while
 * the client editor enables BULLDOZER and the player passes method_7337. onDoAttack clears it on
 * every doAttack call. onHandleBlockBreaking clears it only when the breaking flag is true.
 * Neither hook cancels, so the original method still runs afterwards and reads the cleared value.
 */
package net.quamevo.gimbal.mixin;

import java.util.Objects;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.quamevo.gimbal.client.editor.ClientEditor;
import net.quamevo.gimbal.editor.state.mode.Capability;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class BulldozerMixin {

    /**
     * Both hooks pass this player through Objects.requireNonNull after the BULLDOZER check, so a
     * null player here throws NullPointerException.
     */
    @Shadow @Nullable public class_746 field_1724;
    @Shadow protected int field_1771;

    @Inject(at = @At("HEAD"), method = "doAttack")
    private void onDoAttack(final CallbackInfoReturnable<Boolean> cir) {
        if (ClientEditor.INSTANCE.shouldClient(Capability.BULLDOZER)) {
            if (Objects.requireNonNull(this.field_1724).method_7337()) {
                // reset the attack cooldown so blocks break instantly
                this.field_1771 = 0;
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "handleBlockBreaking")
    private void onHandleBlockBreaking(final boolean breaking, final CallbackInfo ci) {
        if (ClientEditor.INSTANCE.shouldClient(Capability.BULLDOZER)) {
            if (breaking && Objects.requireNonNull(this.field_1724).method_7337()) {
                this.field_1771 = 0;
            }
        }
    }
}
