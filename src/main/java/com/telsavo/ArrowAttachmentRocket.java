/*
 * Declares one boolean setter, telsavo$setMobCarrier, for implementing classes to provide.
 */
package com.telsavo;

public interface ArrowAttachmentRocket {
	void telsavo$setMobCarrier(boolean mobCarrier);
}
