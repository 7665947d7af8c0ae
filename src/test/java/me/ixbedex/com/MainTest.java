/*
 * Starts the stub server with the plug-in named in plugin.yml and checks the text it prints to
 * standard output. start swaps System.out for a byte buffer, builds the Server, and keeps the
 * enable output in enabled. run feeds console lines to the server and returns, then clears,
 * whatever was printed since the previous call. Each test asserts on that text and, where needed,
 * on the config.yml written under the temporary plugins folder.
 */
package me.ixbedex.com;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;
    private String enabled;

    @Before
    public void start() throws Exception {
        // Redirect first, since the Server constructor enables the plug-in and its messages would
        // otherwise not be captured.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(plugins.getRoot());
        enabled = run();
    }

    private String run(String... lines) throws Exception {
        for (String line : lines)
            server.run(line);
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    @Test
    public void enablingSavesTheConfigAndAddsFiveNamedRecipes() {
        assertTrue(new File(plugins.getRoot(), "SopaBR/config.yml").exists());
        assertEquals("§aPlugin SopaBR foi ativado\n§6Sopa de Cacau = INK_SACK:3 BOWL\n"
                + "§2Sopa de Cacto = CACTUS CACTUS BOWL\n§eSopa de Flores = RED_ROSE YELLOW_FLOWER BOWL\n"
                + "§4Sopa de Fungo = NETHER_STALK NETHER_STALK BOWL\n"
                + "§6Sopa de Abóbora = PUMPKIN_SEEDS PUMPKIN_SEEDS BOWL\n", enabled);
    }

    @Test
    public void soupHealsOrElseFeedsUpTo20AndLeavesOneNamedBowl() throws Exception {
        // 12 health becomes 19 and 15 stops at 20. At 20 health, food rises from 8 to 14, and 17
        // stops at 20. An empty hand or a plain bowl changes nothing.
        assertEquals("19.0 8 BOWL §fPote\n20.0 8 BOWL §fPote\n20.0 14 BOWL §fPote\n20.0 20 BOWL §fPote\n"
                + "10.0 10 null\n10.0 10 BOWL\n", run("click 12 8 MUSHROOM_SOUP", "click 15 8 MUSHROOM_SOUP",
                "click 20 8 MUSHROOM_SOUP", "click 20 17 MUSHROOM_SOUP", "click 10 10", "click 10 10 BOWL"));
    }

    @Test
    public void reloadReadsTheEditedConfigAndAWrongArgumentAnswersTheError() throws Exception {
        Files.write(new File(plugins.getRoot(), "SopaBR/config.yml").toPath(),
                "Vida: 2\nMsgReload: '&bNova configura{ca}o'".getBytes("UTF-8"));
        // Vida 2 makes the soup heal from 12 to 14. A wrong or missing argument prints the red
        // hint and then the usage, which the server prints only when onCommand returned false.
        assertEquals("§bNova configuração\n14.0 8 BOWL §fPote\n"
                + "§cUse /sopabr reload\n/sopabr reload\n§cUse /sopabr reload\n/sopabr reload\n",
                run("sopabr reload", "click 12 8 MUSHROOM_SOUP", "sopabr x", "sopabr"));
    }

    @Test
    public void disablingStopsTheSoupAndKeepsOtherListeners() throws Exception {
        server.getPluginManager().listeners.add(new org.bukkit.event.Listener() {});
        server.plugin.onDisable();
        assertEquals(1, server.getPluginManager().listeners.size());
        assertEquals("§4Plugin SopaBR foi desativado\n12.0 8 MUSHROOM_SOUP\n",
                run("click 12 8 MUSHROOM_SOUP"));
    }
}
