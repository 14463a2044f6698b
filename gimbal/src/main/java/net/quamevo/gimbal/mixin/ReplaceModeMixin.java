/*
 * Turns the start of doItemUse on class_310 into a break-then-use step. This needs REPLACE enabled
 * in the client editor, a player passing method_7337, and method_8386 true on the method_2920
 * result of field_1761. When field_1765 is a class_3965 block hit, the hook breaks the targeted
 * block and calls method_6104 with class_1268.field_5808. The hook never cancels, so doItemUse
 * then runs its normal use.
 */
package net.quamevo.gimbal.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_2846;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_702;
import net.minecraft.class_746;
import net.quamevo.gimbal.client.editor.ClientEditor;
import net.quamevo.gimbal.editor.state.mode.Capability;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class ReplaceModeMixin {
    @Shadow @Nullable public class_636 field_1761;
    @Shadow @Final public class_702 field_1713;
    @Shadow @Nullable public class_746 field_1724;
    @Shadow @Nullable public class_239 field_1765;
    @Shadow protected abstract void method_1590(boolean breaking);

    @Inject(at = @At("HEAD"), method = "doItemUse")
    private void replaceBlock(final CallbackInfo ci) {
        assert this.field_1724 != null;
        if (!this.field_1724.method_7337()) {
            return;
        }
        if (!ClientEditor.INSTANCE.shouldClient(Capability.REPLACE)) {
            return;
        }
        // The world field_1687 is not shadowed here, so it is read from the method_1551 singleton
        // for the state lookup, method_4907 and the send.
        final class_310 client = class_310.method_1551();
        assert this.field_1761 != null;
        if (!this.field_1761.method_2920().method_8386()) {
            return;
        }
        if (this.field_1765 instanceof class_3965 blockHitResult) {
            final class_2338 pos = blockHitResult.method_17777();
            final class_2350 direction = blockHitResult.method_17780();
            // The state is read before the block is broken, so method_4907 receives the block as
            // it was.
            final class_2680 blockState = client.field_1687.method_8320(pos);
            client.method_1577().method_4907(client.field_1687, pos, blockState, 1.0F);
            // break the targeted block before the item gets used on it
            this.field_1761.method_41931(client.field_1687, sequence -> {
                this.field_1761.method_2899(pos);
                return new class_2846(class_2846.class_2847.field_12968, pos, direction, sequence);
            });
            this.field_1724.method_6104(class_1268.field_5808);
        }
    }
}
