// Stand-in for Fabric Loader, doing for this mod what the loader does: as a java agent it reads each fabric.mod.json on the
// classpath, hands its mixin configs to Mixin on the client side and applies them as classes load; run calls a key's entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader {
	private static final Set<String> STARTED_KEYS = new HashSet<>();
	private static List<JsonObject> mods;

	private StandInLoader() {
	}

	public static void premain(String arguments, Instrumentation instrumentation) {
		MixinBootstrap.init();
		// The side is always client here; Fabric Loader sets it from the environment the game runs
		// in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonObject mod : mods()) {
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
			}
		}
		IMixinTransformer transformer = StandInMixinService.startTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft classes get mixins here, while Fabric Loader's class loader
				// also applies them to mod classes.
				if (name == null || !name.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable failure) {
					System.err.println("MIXIN FAILED on " + name + ": the class loads without the mod's mixins");
					failure.printStackTrace();
					throw failure;
				}
			}
		});
	}

	public static synchronized List<JsonObject> mods() {
		if (mods == null) {
			mods = new ArrayList<>();
			try {
				for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						mods.add(new Gson().fromJson(reader, JsonObject.class));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return mods;
	}

	// The game starts: main entrypoints, then client ones, each once.
	public static void start() {
		run("main", ModInitializer.class, ModInitializer::onInitialize);
		run("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
	}

	public static synchronized <T> int run(String key, Class<T> type, Consumer<T> call) {
		int count = 0;
		for (JsonObject mod : mods()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (!STARTED_KEYS.add(mod.get("id").getAsString() + "/" + key) || entrypoints == null || !entrypoints.has(key)) {
				continue;
			}
			for (JsonElement entrypoint : entrypoints.getAsJsonArray(key)) {
				JsonObject declared = entrypoint.isJsonObject() ? entrypoint.getAsJsonObject() : new JsonObject();
				String value = entrypoint.isJsonObject() ? declared.get("value").getAsString() : entrypoint.getAsString();
				try {
					Class<?> entrypointClass = Class.forName(value);
					boolean kotlin = declared.has("adapter") && declared.get("adapter").getAsString().equals("kotlin");
					call.accept(type.cast(kotlin ? entrypointClass.getField("INSTANCE").get(null) : entrypointClass.getConstructor().newInstance()));
					count++;
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + value, e);
				}
			}
		}
		return count;
	}
}
