// Stand-in for a Minecraft server (stubs/): loads plugins/*.jar by their plugin.yml, ticks 20 times a second,
// and takes console lines, some of which act for players (join, perm, chat, click, tab, wait, stop).
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager, BukkitScheduler {
	private record Handler(Listener listener, Method method) {
	}

	private record Task(Runnable runnable, long due) implements BukkitTask {
	}

	private record PluginCommand(JavaPlugin plugin, Command command) {
	}

	private final File folder;
	private final PrintStream out;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final Map<String, StubPlayer> players = new HashMap<>();
	private final ConsoleCommandSender console = new Console();
	private long ticks;

	/** A server run in the given folder, printing what it and its players are sent to out. */
	public StubServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar.toURI().toURL());
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			Thread.sleep(50);
			server.tick();
			for (String line; (line = lines.poll()) != null;) {
				if (!server.handle(line)) {
					return;
				}
			}
		}
	}

	/** Loads the plugin whose plugin.yml and classes lie at location (a jar or a folder), each in a loader of its own, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(URL location) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { location }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					try {
						return loaded != null ? loaded : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		declared.forEach((name, properties) -> {
			PluginCommand command = new PluginCommand(plugin, new Command(name));
			commands.put(name, command);
			for (Object alias : (List<Object>) properties.getOrDefault("aliases", List.of())) {
				commands.put(String.valueOf(alias), command);
			}
		});
		out.println("[Enabling " + description.get("name") + "]");
		plugin.onEnable();
		plugins.add(plugin);
	}

	/** Runs one console line; false once the server has stopped. */
	public boolean handle(String line) {
		String[] words = line.split(" ", 3);
		switch (words[0]) {
			case "join" -> {
				out.println("[" + words[1] + " joined]");
				callEvent(new PlayerJoinEvent(player(words[1])));
			}
			case "perm" -> player(words[1]).permissions.add(words[2]);
			case "chat" -> player(words[1]).chat(words[2]);
			case "click" -> player(words[1]).click(Integer.parseInt(words[2].split(" ")[0]), ClickType.valueOf(words[2].split(" ")[1].toUpperCase()));
			case "tab" -> {
				TabCompleteEvent event = new TabCompleteEvent(player(words[1]), words[2], new ArrayList<>());
				callEvent(event);
				out.println("[tab " + words[1] + "] " + event.getCompletions());
			}
			case "wait" -> {
				for (long i = Long.parseLong(words[1]); i > 0; i--) {
					tick();
				}
			}
			case "stop" -> {
				stop();
				return false;
			}
			default -> dispatchCommand(console, line);
		}
		return true;
	}

	/** One server tick: runs the tasks that are due. */
	public void tick() {
		ticks++;
		List<Task> due = tasks.stream().filter(task -> task.due() <= ticks).toList();
		tasks.removeAll(due);
		due.forEach(task -> task.runnable().run());
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			out.println("[Disabling " + plugin.getDataFolder().getName() + "]");
			plugin.onDisable();
		}
		plugins.clear();
	}

	private StubPlayer player(String name) {
		return players.computeIfAbsent(name, StubPlayer::new);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StubInventory(owner, size, title);
	}

	@Override
	public OfflinePlayer getOfflinePlayer(String name) {
		return player(name);
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		out.println(sender.getName() + " issued server command: /" + commandLine);
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.plugin().onCommand(sender, command.command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in registration order with no sorting, unlike Bukkit, which calls them in
		// EventPriority order.
		for (Handler handler : List.copyOf(handlers)) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		Task task = new Task(runnable, ticks + delay);
		tasks.add(task);
		return task;
	}

	private class Console implements ConsoleCommandSender {
		@Override
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		@Override
		public void sendMessage(String[] messages) {
			Arrays.stream(messages).forEach(this::sendMessage);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	}

	private class StubPlayer implements Player {
		private final String name;
		private final Set<String> permissions = new HashSet<>();
		private InventoryView view;

		StubPlayer(String name) {
			this.name = name;
		}

		void chat(String message) {
			if (!message.startsWith("/")) {
				out.println("<" + name + "> " + message);
				return;
			}
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
			callEvent(event);
			dispatchCommand(this, event.getMessage().substring(1));
		}

		/** A click on a slot of the open inventory; an item is taken out unless a handler cancels the click. */
		void click(int slot, ClickType type) {
			if (view == null) {
				out.println("[" + name + " has no inventory open]");
				return;
			}
			InventoryClickEvent event = new InventoryClickEvent(view, slot, type);
			callEvent(event);
			if (!event.isCancelled() && event.getClickedInventory() != null) {
				event.getClickedInventory().setItem(slot, null);
			}
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}

		@Override
		public boolean hasPermission(String permission) {
			// Only permissions added by a perm line count here, unlike Bukkit, where plugin.yml
			// defaults and operator status also grant permissions.
			return permissions.contains(permission);
		}

		@Override
		public void sendMessage(String message) {
			out.println("[to " + name + "] " + message);
		}

		@Override
		public void sendMessage(String[] messages) {
			Arrays.stream(messages).forEach(this::sendMessage);
		}

		/** Prints the components' text, each click action after its text. */
		@Override
		public Spigot spigot() {
			return new Spigot() {
				@Override
				public void sendMessage(BaseComponent... components) {
					StringBuilder text = new StringBuilder();
					for (BaseComponent component : components) {
						text.append(component.toPlainText());
						if (component.getClickEvent() != null) {
							text.append(" <").append(component.getClickEvent().getAction().name().toLowerCase()).append(' ').append(component.getClickEvent().getValue()).append('>');
						}
					}
					StubPlayer.this.sendMessage(text.toString());
				}
			};
		}

		@Override
		public InventoryView openInventory(Inventory inventory) {
			StubInventory opened = (StubInventory) inventory;
			out.println("[" + name + " opened " + opened.title + ", " + opened.items.length + " slots]");
			for (int slot = 0; slot < opened.items.length; slot++) {
				if (opened.items[slot] != null) {
					out.println("  " + slot + ": " + opened.items[slot]);
				}
			}
			return view = new InventoryView() {
				@Override
				public Inventory getTopInventory() {
					return inventory;
				}

				@Override
				public HumanEntity getPlayer() {
					return StubPlayer.this;
				}
			};
		}

		@Override
		public void closeInventory() {
			view = null;
			out.println("[" + name + " closed the inventory]");
		}
	}

	/** Slots that hold an item or nothing: AIR is nothing. */
	private static class StubInventory implements Inventory {
		private final InventoryHolder holder;
		private final ItemStack[] items;
		private final String title;

		StubInventory(InventoryHolder holder, int size, String title) {
			this.holder = holder;
			this.items = new ItemStack[size];
			this.title = title;
		}

		@Override
		public int getSize() {
			return items.length;
		}

		@Override
		public ItemStack getItem(int index) {
			return items[index];
		}

		@Override
		public void setItem(int index, ItemStack item) {
			items[index] = item == null || item.getType() == org.bukkit.Material.AIR ? null : item;
		}

		@Override
		public InventoryHolder getHolder() {
			return holder;
		}
	}
}
