package zalmebex.at;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in in the stand-in server and talks to it through the console's lines. */
abstract class ConsoleTest {

    @TempDir
    File dir;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    CraftServer server;

    /** Starts the server with the bundled config.yml, each "key: value" given replacing that key's line. */
    void start(String... settings) throws Exception {
        configure(new String(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())), StandardCharsets.UTF_8), settings);
        // Output is captured as UTF-8 so the § colour codes survive.
        server = new CraftServer(dir, new PrintStream(output, true, "UTF-8"));
        server.enable();
    }

    /** Rewrites the data folder's config.yml, each "key: value" given replacing that key's line. */
    void configure(String config, String... settings) throws Exception {
        for (String setting : settings) {
            // The key is the text before the first colon. Only the first line starting with it is
            // replaced, and a key with no line adds nothing.
            config = config.replaceFirst("(?m)^" + setting.split(":")[0] + ":.*$", setting);
        }
        Path file = dir.toPath().resolve("plugins/ItemEffects/config.yml");
        Files.createDirectories(file.getParent());
        Files.write(file, config.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the file as written now, so a test can call configure(config(), ...) on top of earlier
     * edits.
     */
    String config() throws Exception {
        return new String(Files.readAllBytes(dir.toPath().resolve("plugins/ItemEffects/config.yml")), StandardCharsets.UTF_8);
    }

    /** Runs the lines and returns what they printed. */
    String run(String... lines) throws Exception {
        // Cleared so only the output of these lines is returned.
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString("UTF-8");
    }

    List<String> lore() {
        return server.steve.getItemInHand().getItemMeta().getLore();
    }

    PotionEffect effect(PotionEffectType type) {
        return server.steve.effects.get(type);
    }
}
