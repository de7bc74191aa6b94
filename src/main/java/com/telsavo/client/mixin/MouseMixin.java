/*
 * Offers nonzero vertical scroll to ArrowAttachmentClientHud.scrollSelection at the head of
 * class_312.method_1598, and cancels the vanilla handler when that returns true.
 */
package com.telsavo.client.mixin;

import com.telsavo.client.ArrowAttachmentClientHud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {
	@Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
	private void telsavo$scrollAttachment(long window, double horizontal, double vertical, CallbackInfo ci) {
		// Purely horizontal scroll, with vertical at 0, never reaches scrollSelection.
		if (vertical != 0.0 && ArrowAttachmentClientHud.scrollSelection(vertical)) {
			ci.cancel();
		}
	}
}
