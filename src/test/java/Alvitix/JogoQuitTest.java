package Alvitix;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Quitting ends the JVM, so each way to quit runs the game in a child process.
 */
public class JogoQuitTest {
	/** The child: starts the game, then quits it as args[0] says; exits 3 if the game does not. */
	public static void main(String[] args) throws Exception {
		final Jogo jogo = Game.start();
		if (args[0].equals("close"))
			EventQueue.invokeAndWait(() -> jogo.dispatchEvent(new WindowEvent(jogo, WindowEvent.WINDOW_CLOSING)));
		else
			Game.key(jogo, args[0].equals("esc") ? (char) 27 : args[0].charAt(0));
		Thread.sleep(30000);
		System.exit(3);
	}

	@Test
	public void job9_escQAndClosingTheWindowExitWithStatusZero() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		for (String how : new String[] { "esc", "q", "close" }) {
			Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
					JogoQuitTest.class.getName(), how).inheritIO().start();
			assertTrue(child.waitFor(90, TimeUnit.SECONDS));
			assertEquals(0, child.exitValue());
		}
	}
}
