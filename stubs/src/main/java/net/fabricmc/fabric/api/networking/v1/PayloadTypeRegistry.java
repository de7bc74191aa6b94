// Stand-in for Fabric API: PayloadTypeRegistry, the play C2S payload types by id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
	Map<class_2960, class_8710.class_9155<class_9129, ?>> PLAY_C2S = new HashMap<>();

	<T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

	static PayloadTypeRegistry<class_9129> playC2S() {
		return new PayloadTypeRegistry<>() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
				class_8710.class_9155<class_9129, T> type = new class_8710.class_9155<>(id, (class_9139<class_9129, T>) codec);
				// A repeated id replaces the earlier type here; Fabric API throws
				// IllegalArgumentException instead.
				PLAY_C2S.put(id.id(), type);
				return type;
			}
		};
	}
}
