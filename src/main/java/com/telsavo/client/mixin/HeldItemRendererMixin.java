/*
 * Draws the stack from ArrowAttachmentClientHud.getSelectedAttachmentStack onto a held class_1753,
 * right after the second method_3233 call inside class_759.method_3228. It first checks the item,
 * method_6115 and the hand. Then it builds a pose from the display arm and the player's
 * method_6048 value. Last, it draws the stack with the shadowed method_3233.
 */
package com.telsavo.client.mixin;

import com.telsavo.client.ArrowAttachmentClientHud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {
	@Shadow
	public abstract void method_3233(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light);

	@Inject(method = "method_3228", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", ordinal = 1, shift = At.Shift.AFTER))
	private void telsavo$renderAttachmentOnDrawnArrow(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
		// Only the rendered hand that matches method_6058, while method_6115 is true and the item
		// is a class_1753, gets the extra draw; otherwise the vanilla render is left alone.
		if (!(item.method_7909() instanceof class_1753) || !player.method_6115() || player.method_6058() != hand) {
			return;
		}

		class_1799 attachment = ArrowAttachmentClientHud.getSelectedAttachmentStack(player);
		if (attachment.method_7960()) {
			return;
		}

		// The class_1268.field_5808 hand uses the player's method_6068 arm and the other hand uses
		// its method_5928 opposite, so side is -1 on a field_6182 arm, mirroring the x offset and
		// the 8 degree tilt.
		class_1306 displayArm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
		boolean leftHanded = displayArm == class_1306.field_6182;
		float side = leftHanded ? -1.0F : 1.0F;
		// pullProgress caps at 1 after 20: a method_6048 of 10 gives 0.5 and a z offset of 0.34 +
		// 0.03 = 0.37, while 30 caps to 1 and gives 0.40.
		float pullProgress = Math.min(player.method_6048() / 20.0F, 1.0F);

		// The method_22903 and method_22909 pair brackets every transform here, so the offset, the
		// three rotations and the 0.035 scale stay out of the rest of method_3228.
		matrices.method_22903();
		matrices.method_46416(-0.05F * side, 0.1F, 0.34F + pullProgress * 0.06F);
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
		matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
		matrices.method_22907(class_7833.field_40718.rotationDegrees(8.0F * side));
		matrices.method_22905(0.035F, 0.035F, 0.035F);

		method_3233(player, attachment, class_811.field_4318, leftHanded, matrices, vertexConsumers, light);
		matrices.method_22909();
	}
}
