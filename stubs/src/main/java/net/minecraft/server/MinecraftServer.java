// Stand-in for Minecraft 1.21.1: MinecraftServer, the integrated server: its players, and tasks run at once on its (single) thread.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import net.minecraft.class_3222;

public class MinecraftServer implements Executor {
	public final List<class_3222> players = new ArrayList<>();

	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
