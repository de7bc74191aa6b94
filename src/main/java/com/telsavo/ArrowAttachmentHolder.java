/*
 * Declares a getter and setter for one attached class_1799 stack.
 */
package com.telsavo;

import net.minecraft.class_1799;

public interface ArrowAttachmentHolder {
	class_1799 telsavo$getAttachment();

	void telsavo$setAttachment(class_1799 attachment);
}
