/*
 * Tests the compiled plugin end to end. Each test builds a stub Server from target/classes with a
 * new temporary plugins folder, then types commands as a Player whose seen list records every
 * message and every effect done to it. The checks cover the help text, the cooldown on a second
 * /los, the usage reply when a permission is missing, and a reload after the written config's
 * cooldown is set to 0, after which repeated draws must produce every listed prize.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the plugin through the stand-in server. */
public class winitTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Server server;

	@Before
	public void enable() throws Exception {
		// Loading from the class folder reads plugin.yml and runs onEnable; the reload test
		// expects WinIt/config.yml to exist in the temporary folder afterwards.
		server = new Server(new File("target/classes"), plugins.getRoot());
	}

	Player type(String line, String... permissions) {
		Player player = new Player("Steve", permissions);
		server.dispatch(player, line);
		return player;
	}

	@Test
	public void winitTellsTheCommands() {
		String seen = type("/winit").seen.toString();
		assertTrue(seen.contains("WinIt Version 1.0") && seen.contains("/los") && seen.contains("/winitreload"));
	}

	@Test
	public void losWaitsForTheCooldownAndNeedsItsPermission() {
		Player player = type("/los", "winit.play");
		player.seen.clear();
		server.dispatch(player, "/los");
		assertEquals(Arrays.asList("§cBitte warte 24 Stunde/n um wieder ein Los zu ziehen!"), player.seen);
		// Without winit.play the command answers only with its usage, /los, because the executor
		// returned false.
		assertEquals(Arrays.asList("/los"), type("/los").seen);
		server.dispatch(System.out::println, "los");
	}

	@Test
	public void reloadReadsTheEditedConfigAndEveryPrizeCanBeDrawn() throws Exception {
		File config = new File(plugins.getRoot(), "WinIt/config.yml");
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(text.contains("Cooldown: 24"));
		// replace changes every 24 in the file, not only the cooldown.
		Files.write(config.toPath(), text.replace("24", "0").getBytes("UTF-8"));
		assertEquals(Arrays.asList("/winitreload"), type("/winitreload").seen);
		server.dispatch(System.out::println, "winitreload");
		assertEquals(Arrays.asList("§aDie WinIt Config wurde erfolgreich gereloaded!"), type("/winitreload", "winit.reload").seen);
		Player player = new Player("Steve", "winit.play");
		for (int draw = 0; draw < 300; draw++)
			server.dispatch(player, "/los");
		assertFalse(player.seen.toString().contains("Bitte warte"));
		for (String prize : new String[] { "[item 5x 366]", "[item 1x 306]", "[item 5x 374]", "[fire 200 ticks]", "[lightning]",
				"[effect JUMP 5900 3]", "[effect SPEED 5900 3]", "[exp 500]", "       §cDas war leider nichts! §lEine Niete",
				"[item 1x IRON_SWORD {KNOCKBACK=3, FIRE_ASPECT=1, DAMAGE_ALL=2}]" })
			assertTrue(prize, player.seen.contains(prize));
	}
}
