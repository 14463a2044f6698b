/*
 * Applies NO_CLIP on class_1657 to players whose method_31549 result has field_7479 set, looking
 * up the capability by the UUID of their method_7334 profile. During tick it sets the inherited
 * field_5960 to true. Before updatePose it sets the pose to class_4050.field_18076. Neither hook
 * cancels, so the surrounding original code keeps running.
 */
package net.quamevo.gimbal.mixin;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_4050;
import net.quamevo.gimbal.editor.ServerEditorManager;
import net.quamevo.gimbal.editor.state.mode.Capability;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class NoClipMixin extends class_1309 {

    /**
     * These abstract shadows bind to the target class's own methods, so no bodies are supplied
     * here.
     */
    @Shadow
    public abstract GameProfile method_7334();

    @Shadow
    public abstract class_1656 method_31549();

    @Shadow
    public abstract boolean method_7337();

    /**
     * The constructor exists only because this class extends class_1309; a mixin class is never
     * instantiated by itself.
     */
    protected NoClipMixin(final class_1299<? extends class_1309> entityType, final class_1937 world) {
        super(entityType, world);
    }

    /**
     * The hook runs right after each access to the noClip field inside tick. When every check
     * passes, field_5960 holds true for the code that follows.
     */
    @Inject(method = "tick", at = @At(value = "FIELD", target = "Lnet/minecraft/entity/player/PlayerEntity;noClip:Z", shift = At.Shift.AFTER))
    private void enableNoClip(final CallbackInfo ci) {
        if (!this.method_7337()) {
            return;
        }

        final UUID uuid = this.method_7334().getId();

        if (!ServerEditorManager.INSTANCE.shouldPlayer(uuid, Capability.NO_CLIP)) {
            return;
        }

        if (!this.method_31549().field_7479) {
            return;
        }

        this.field_5960 = true;
    }

    /**
     * Unlike enableNoClip, this hook has no method_7337 check, so only the capability and
     * field_7479 decide whether the pose is set.
     */
    @Inject(method = "updatePose", at = @At("HEAD"))
    private void onUpdatePose(final CallbackInfo ci) {
        final UUID uuid = this.method_7334().getId();

        if (!ServerEditorManager.INSTANCE.shouldPlayer(uuid, Capability.NO_CLIP)) {
            return;
        }
        if (!this.method_31549().field_7479) {
            return;
        }

        this.method_18380(class_4050.field_18076);
    }
}
