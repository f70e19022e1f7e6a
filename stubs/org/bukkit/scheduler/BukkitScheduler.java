// Stand-in for the Bukkit API of a Minecraft server (not served by any registry here): only what HeadNames calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long nextTick;

		Task(Runnable runnable, long nextTick, long period) {
			this.runnable = runnable;
			this.nextTick = nextTick;
			// Negative periods repeat each tick here; Bukkit runs them once.
			this.period = Math.max(period, 1);
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	/** Runs the task once the delay in ticks has passed (at the next tick at the soonest), then every period; returns its id. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + Math.max(delay, 1), period));
		return tasks.size();
	}

	/** One server tick (20 a second) passes. */
	public void tick() {
		currentTick++;
		for (Task task : tasks) {
			if (task.nextTick <= currentTick) {
				task.nextTick += task.period;
				task.runnable.run();
			}
		}
	}
}
