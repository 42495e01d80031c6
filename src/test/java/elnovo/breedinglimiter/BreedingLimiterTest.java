/*
 * Drives the plugin end to end through the stub server: each test can write a config.yml into a
 * fresh temporary plugins folder, feed event lines on standard input and compare the printed
 * transcript. run swaps standard input and output around a single Server.main call.
 */
package elnovo.breedinglimiter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BreedingLimiterTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	//Runs the server on the config, if any, and the lines; returns what it printed
	private String run(String config, String... lines) throws Exception {
		if (config != null) {
			// BreedingLimiter must match the folder the stub builds from the name in plugin.yml,
			// and saveDefaultConfig leaves an existing file alone.
			Files.write(new File(plugins.newFolder("BreedingLimiter"), "config.yml").toPath(), config.getBytes("UTF-8"));
		}
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(new String[] {plugins.getRoot().getPath()});
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesBundledConfig() throws Exception {
		run(null);
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),
			Files.readAllBytes(new File(plugins.getRoot(), "BreedingLimiter/config.yml").toPath()));
	}

	@Test
	public void breedingStopsAtChunkLimit() throws Exception {
		//Mixed case counts, an unknown name is skipped, a repeated one keeps its last limit
		String out = run("breed-limit: [cow = 5, Dragon = 1, cOW = 2]",
			"spawn COW a BREEDING", "spawn COW a NATURAL", "spawn COW a BREEDING", "spawn COW a EGG",
			"spawn COW a SPAWNER_EGG", "spawn COW a NATURAL", "spawn COW b BREEDING", "spawn PIG a BREEDING");
		// With a cow limit of 2, the third cow in chunk a is cancelled, and so are the EGG and
		// SPAWNER_EGG cows, but NATURAL still passes; chunk b counts apart.
		assertEquals("spawn COW\nspawn COW\nspawn COW cancelled\nspawn COW cancelled\n"
			+ "spawn COW cancelled\nspawn COW\nspawn COW\nspawn PIG\n", out);
	}

	@Test
	public void feedingBlockedAtLimit() throws Exception {
		String out = run("breeding-failed-msg: Too many cows.\nbreed-limit: [cow = 1]",
			"spawn COW a BREEDING", "spawn PIG a BREEDING", "feed WHEAT 0", "feed AIR 0", "feed WHEAT 1");
		// Feed indexes count only admitted spawns, so 0 is the cow at its limit of 1, whose wheat
		// is cancelled with the red message, and 1 is the pig.
		assertEquals("spawn COW\nspawn PIG\n\u00a7cToo many cows.\nfeed WHEAT cancelled\nfeed AIR\nfeed WHEAT\n", out);
	}

	@Test(expected = NumberFormatException.class)
	public void limitNotANumberFailsEnable() throws Exception {
		run("breed-limit: [cow = two]");
	}
}
