/*
 * Runs SwarmMain.main with well-formed, unknown and malformed arguments while capturing standard
 * output, then checks the system properties it set and the messages and archive paths it printed.
 */
package de.renleno.jasper4oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** SwarmMain on the WildFly Swarm stand-in of stubs/. */
class SwarmMainTest {

	@Test
	void argumentsBecomeSwarmPropertiesAndTheArchiveIsDeployed() throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Autoflush makes each println reach the buffer without an explicit flush.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			// The third argument shows that only the first '=' separates key from value, giving
			// "a=b"; "port=8091" lacks the leading dash and "-nothing" has no '=' at all.
			SwarmMain.main(new String[] { "-port=8090", "-oracle.net.tns_admin=/etc/tns", "-https-keystore-password=a=b",
					"-unknown=1", "port=8091", "-nothing" });
		} finally {
			// Restored in finally so later output goes to the real console even if main throws.
			System.setOut(stdout);
		}
		String output = printed.toString(StandardCharsets.UTF_8);

		assertEquals("8090", System.getProperty("swarm.http.port"));
		assertEquals("/etc/tns", System.getProperty("oracle.net.tns_admin"));
		assertEquals("a=b", System.getProperty("swarm.https.keystore.password"));
		assertTrue(output.contains("Argument-Key \"unknown\" is not recognized."), output);
		assertTrue(output.contains("Argument \"port=8091\" is malformed."), output);
		assertTrue(output.contains("Argument \"-nothing\" is malformed."), output);
		// The archive contents are checked through the entry paths main prints, not by opening the
		// archive.
		assertTrue(output.contains("/WEB-INF/classes/de/renleno/jasper4oracle/SwarmMain.class"), output);
		assertTrue(output.contains("/WEB-INF/classes/de/renleno/jasper4oracle/core/def/J4OConstants.class"), output);
		assertTrue(output.contains("/WEB-INF/web.xml"), output);
	}
}
