// Stand-in for Minecraft 1.21.1: MutableText, a literal or a translation key.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.StandInLoader;

public class class_5250 implements class_2561 {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	class_5250(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		return translatable ? language().getOrDefault(text, text) : text;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (JsonObject mod : StandInLoader.mods()) {
				var url = ClassLoader.getSystemResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
				if (url == null) {
					continue;
				}
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					new Gson().fromJson(reader, JsonObject.class).entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return language;
	}
}
