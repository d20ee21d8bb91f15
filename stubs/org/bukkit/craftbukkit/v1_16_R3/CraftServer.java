// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * The console that plays the server's part: it loads the plug-in as a server does, puts Steve online
 * and reads one line at a time (see README.md), each line ending with one server tick.
 */
public class CraftServer implements Server, BukkitScheduler, PluginManager {

    private final File root;
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private JavaPlugin plugin;
    public final CraftWorld world = new CraftWorld();
    public final CraftPlayer steve;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[Console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public CraftServer(File root, PrintStream out) {
        this.root = root;
        this.out = out;
        Bukkit.setServer(this);
        steve = new CraftPlayer("Steve", world, out);
        steve.permissions.add("itemeffects");
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("."), System.out);
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            server.run(line);
        }
        server.plugin.onDisable();
    }

    /** Loads the plug-in that plugin.yml names, with its data folder and commands, and enables it. */
    @SuppressWarnings("unchecked")
    public void enable() throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(command.toLowerCase(), new PluginCommand(command));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(name, new File(root, "plugins/" + name), commands);
        plugin.onEnable();
    }

    /** One console line, then the ticks it lets pass. */
    public void run(String line) {
        String[] words = line.trim().split(" ");
        int ticks = 1;
        try {
            switch (words[0]) {
                case "console":
                    dispatch(console, line.trim().substring("console".length()).trim().substring(1));
                    break;
                case "tab":
                    String[] typed = line.trim().substring("tab".length()).trim().substring(1).split(" ", -1);
                    List<String> result = commands.get(typed[0].toLowerCase()).tabComplete(steve, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
                    out.println("[Tab] " + result);
                    break;
                case "perm":
                    if (words[1].equals("on")) {
                        steve.permissions.add("itemeffects");
                    } else {
                        steve.permissions.remove("itemeffects");
                    }
                    break;
                case "hand":
                    steve.mainHand = item(words[1]);
                    break;
                case "swap":
                    ItemStack main = steve.mainHand;
                    steve.mainHand = steve.offHand;
                    steve.offHand = main;
                    break;
                case "wear":
                    int slot = Arrays.asList(steve.armor).indexOf(null);
                    if (steve.mainHand != null && slot >= 0) {
                        steve.armor[slot] = steve.mainHand;
                        steve.mainHand = null;
                    }
                    break;
                case "milk":
                    steve.effects.clear();
                    break;
                case "click":
                    click(Integer.parseInt(words[1]));
                    break;
                case "close":
                    if (steve.openView != null) {
                        callEvent(new InventoryCloseEvent(steve.openView));
                        steve.openView = null;
                    }
                    break;
                case "tick":
                    ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    break;
                case "show":
                    show();
                    break;
                default:
                    if (line.startsWith("/")) {
                        dispatch(steve, line.substring(1));
                    } else if (!line.trim().isEmpty()) {
                        out.println("[Server] Unknown line: " + line);
                    }
            }
        } catch (RuntimeException e) {
            out.println("[Server] Cannot do " + line + ": " + e);
        }
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    private static ItemStack item(String name) {
        String[] parts = name.split(":");
        Material type = Material.valueOf(parts[0]);
        if (type == Material.AIR) {
            return null;
        }
        ItemStack item = new ItemStack(type, 1);
        if (parts.length > 1) {
            PotionMeta meta = (PotionMeta) item.getItemMeta();
            meta.setBasePotionData(new PotionData(PotionType.valueOf(parts[1])));
            item.setItemMeta(meta);
        }
        return item;
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
    }

    /** Steve clicks a slot of the open inventory with his main-hand item as the cursor. */
    private void click(int slot) {
        InventoryView view = steve.openView;
        if (view == null) {
            out.println("[Server] Steve has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        callEvent(event);
        if (!event.isCancelled()) {
            ItemStack cursor = steve.mainHand;
            steve.mainHand = view.getTopInventory().getItem(slot);
            view.getTopInventory().setItem(slot, cursor);
        }
    }

    private void callEvent(Object event) {
        // Handlers run in the order they were registered, whatever their EventHandler priority,
        // and ignoreCancelled is not checked, while Bukkit sorts handlers by priority and skips
        // cancelled events for handlers that ask it to.
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.next <= currentTick) {
                if (task.period > 0) {
                    task.next += task.period;
                } else {
                    tasks.remove(task);
                }
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void show() {
        out.println("[Show] main hand: " + describe(steve.mainHand));
        out.println("[Show] off hand: " + describe(steve.offHand));
        List<String> armor = new ArrayList<>();
        for (ItemStack item : steve.armor) {
            armor.add(describe(item));
        }
        out.println("[Show] armour: " + String.join(", ", armor));
        List<String> effects = new ArrayList<>();
        for (PotionEffect effect : steve.effects.values()) {
            effects.add(effect.getType().getName() + " " + (effect.getAmplifier() + 1));
        }
        out.println("[Show] effects: " + String.join(", ", effects));
        out.println("[Show] health: " + steve.getHealth());
        if (steve.openView != null) {
            Inventory inventory = steve.openView.getTopInventory();
            List<String> slots = new ArrayList<>();
            for (int i = 0; i < inventory.getSize(); i++) {
                if (inventory.getItem(i) != null) {
                    slots.add(i + " " + describe(inventory.getItem(i)));
                }
            }
            out.println("[Show] open inventory: " + steve.openView.getTitle() + " | " + String.join(", ", slots));
        }
        List<String> dropped = new ArrayList<>();
        for (Item item : world.dropped) {
            dropped.add(describe(item.getItemStack()));
        }
        out.println("[Show] dropped: " + String.join(", ", dropped));
    }

    private static String describe(ItemStack item) {
        if (item == null || item.getType() == Material.AIR) {
            return "AIR";
        }
        ItemMeta meta = item.getItemMeta();
        String text = item.getType().name();
        if (meta instanceof PotionMeta) {
            text += ":" + ((PotionMeta) meta).getBasePotionData().getType();
        }
        return meta.hasLore() ? text + " " + meta.getLore() : text;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.singletonList(steve);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new CraftInventory(size, title);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods, inherited ones included, are found here, while Bukkit also scans
        // the listener class's own non-public methods; the plugin argument is ignored.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return runTaskTimer(plugin, task, delay, 0);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    private static class Task implements BukkitTask {
        final Runnable runnable;
        long next;
        final long period;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
