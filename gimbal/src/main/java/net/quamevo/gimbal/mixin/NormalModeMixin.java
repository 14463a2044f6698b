/*
 * Changes two class_310 client methods to fit the editor's modes. setNormalMode intercepts
 * openPauseMenu: while a non-default mode is active, the editor is allowed and the player passes
 * method_7337, it switches ClientEditor to Mode.NORMAL and cancels the menu.
 * blockWorldManipulation stops handleInputEvents when CAN_INTERACT is off for a player passing
 * method_7337. It drains three field_1690 bindings first.
 */
package net.quamevo.gimbal.mixin;

import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_746;
import net.quamevo.gimbal.client.editor.ClientEditor;
import net.quamevo.gimbal.editor.state.mode.Capability;
import net.quamevo.gimbal.editor.state.mode.Mode;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class NormalModeMixin {
    @Shadow @Nullable
    public class_315 field_1690;
    @Shadow
    @Nullable
    public class_746 field_1724;

    @Inject(method = "openPauseMenu", at = @At(value = "HEAD"), cancellable = true)
    private void setNormalMode(final boolean pause, final CallbackInfo ci) {
        // The editor-state checks come first, so the player is only read when a non-default mode
        // is active and allowed.
        if (!ClientEditor.INSTANCE.isInNonDefaultMode()) {
            return;
        }
        if (!ClientEditor.INSTANCE.isAllowed()) {
            return;
        }

        assert this.field_1724 != null;
        if (!this.field_1724.method_7337()) {
            return;
        }

        // escape returns to normal mode instead of opening the pause menu
        ClientEditor.INSTANCE.setMode(Mode.NORMAL);
        ci.cancel();

    }

    /**
     * Injecting at the isUsingItem invocation makes this run partway through handleInputEvents.
     * Cancelling there returns before that call and everything after it.
     */
    @Inject(
            method = "handleInputEvents",
            cancellable = true,
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/network/ClientPlayerEntity;isUsingItem()Z"
            )
    )
    private void blockWorldManipulation(final CallbackInfo ci) {
        if (!ClientEditor.INSTANCE.shouldClient(Capability.CAN_INTERACT)) {
            assert this.field_1724 != null;
            if (this.field_1724.method_7337()) {
                // drain pending attack, use and pick item presses
                while (this.field_1690.field_1886.method_1436()) {}
                while (this.field_1690.field_1904.method_1436()) {}
                while (this.field_1690.field_1871.method_1436()) {}
                ci.cancel();
            }
        }
    }
}
