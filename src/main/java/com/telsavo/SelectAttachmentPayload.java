/*
 * Carries one int, the chosen slot, from client to server; ID and CODEC are what
 * ArrowAttachmentNetworking registers it under.
 */
package com.telsavo;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SelectAttachmentPayload(int slot) implements class_8710 {
	public static final class_8710.class_9154<SelectAttachmentPayload> ID = new class_8710.class_9154<>(
			class_2960.method_60655("arrow-attachments", "select_attachment")
	);
	/**
	 * Reads and writes only the slot int through class_9135.field_48550, using slot() to encode
	 * and the record constructor to decode.
	 */
	public static final class_9139<class_9129, SelectAttachmentPayload> CODEC = class_9139.method_56434(
			class_9135.field_48550,
			SelectAttachmentPayload::slot,
			SelectAttachmentPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
