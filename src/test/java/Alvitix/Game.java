/*
 * Starts the game inside the test JVM and waits until its window shows and its canvas has a key
 * listener, so that no test input arrives before the game can hear it. Everything printed goes to
 * one shared buffer, because System.out and System.err are wrapped once, and count searches that
 * buffer. Fields and methods are reached by reflection with setAccessible. Every made-up input
 * event is dispatched straight to the canvas inside invokeAndWait, so the game's handler has
 * finished by the time the helper returns. waitFor is the one way tests wait for work done on
 * other threads.
 */
package Alvitix;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Test helper: starts the game as Jogo.main does, drives its canvas with AWT events on the event
 * thread, reads fields by reflection and keeps what the program prints.
 */
public final class Game {
	/**
	 * A StringBuffer, which is synchronized, because the wrapped streams append to it from
	 * whatever thread prints while tests read it.
	 */
	private static final StringBuffer output = new StringBuffer();
	/**
	 * Keeps the streams from being wrapped twice, which would copy each byte into the buffer twice
	 * and double every count.
	 */
	private static boolean capturing;

	public static synchronized void captureOutput() {
		if (!capturing) {
			capturing = true;
			System.setOut(tee(System.out));
			System.setErr(tee(System.err));
		}
	}

	/**
	 * Each write goes to the original stream first and then to the buffer. The single-byte form
	 * casts the byte to a char, while the array form decodes the bytes with the platform charset.
	 */
	private static PrintStream tee(final PrintStream original) {
		return new PrintStream(new OutputStream() {
			public void write(int b) {
				original.write(b);
				output.append((char) b);
			}

			public void write(byte[] b, int off, int len) {
				original.write(b, off, len);
				output.append(new String(b, off, len));
			}
		}, true);
	}

	public static String output() {
		return output.toString();
	}

	/**
	 * Counts occurrences that do not overlap. A limit of -1 keeps trailing empty pieces, so a
	 * match at the very end still counts: "a,b," split on "," gives three pieces, so the count is
	 * 2. Pattern.quote makes text literal.
	 */
	public static int count(String text) {
		return output().split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	public static Jogo start() throws Exception {
		captureOutput();
		Jogo.main(new String[0]);
		// The search gives null until a showing Jogo frame exists, and waitFor treats null as not
		// ready.
		final Jogo jogo = waitFor(() -> {
			for (Frame frame : Frame.getFrames())
				if (frame instanceof Jogo && frame.isShowing())
					return (Jogo) frame;
			return null;
		});
		// Input is sent only once the canvas has a key listener, so start returns no earlier than
		// that.
		waitFor(() -> canvas(jogo).getKeyListeners().length > 0 ? true : null);
		return jogo;
	}

	/**
	 * Takes the content pane's first child as the canvas, which the tests cast to GLCanvas.
	 */
	public static Component canvas(Jogo jogo) {
		return jogo.getContentPane().getComponent(0);
	}

	/** Polls until the condition gives a value, for at most 60 seconds. */
	public static <T> T waitFor(Callable<T> condition) throws Exception {
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			// Only runtime exceptions count as not ready, for example while the content pane has
			// no child yet. A checked exception ends the wait at once.
			try {
				T value = condition.call();
				if (value != null)
					return value;
			} catch (RuntimeException e) {
				// not ready yet
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out waiting");
	}

	public static Object get(Object target, String name) throws Exception {
		// For a Class target the field is read as static, with null as the instance. set passes
		// the target as it is, and Field.set ignores that argument for a static field.
		return field(target, name).get(target instanceof Class ? null : target);
	}

	public static void set(Object target, String name, Object value) throws Exception {
		field(target, name).set(target, value);
	}

	private static Field field(Object target, String name) throws Exception {
		// Walks up through the superclasses, so the match in the most derived class wins.
		for (Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass())
			for (Field field : c.getDeclaredFields())
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field;
				}
		throw new NoSuchFieldException(name);
	}

	public static Object call(Object target, String name, Object... args) throws Exception {
		// Searches only the methods declared on the target's own class, not inherited ones, and
		// tells overloads apart only by argument count. The first declared match is invoked.
		for (Method method : target.getClass().getDeclaredMethods())
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				method.setAccessible(true);
				return method.invoke(target, args);
			}
		throw new NoSuchMethodException(name);
	}

	private static void send(Jogo jogo, final AWTEvent event) throws Exception {
		final Component canvas = canvas(jogo);
		// Blocks until the event thread has run the dispatch, so the listener's changes can be
		// read as soon as this returns.
		EventQueue.invokeAndWait(() -> canvas.dispatchEvent(event));
	}

	public static void key(Jogo jogo, char c) throws Exception {
		// Char 27 becomes VK_ESCAPE, and every other char uses its extended key code, with the
		// char kept as keyChar. Only KEY_PRESSED is sent, with no typed or released event.
		send(jogo, new KeyEvent(canvas(jogo), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				c == 27 ? KeyEvent.VK_ESCAPE : KeyEvent.getExtendedKeyCodeForChar(c), c));
	}

	public static void mouse(Jogo jogo, int id, int button, int x, int y) throws Exception {
		// Drag events carry the right-button-down mask, and every other kind carries no modifiers.
		int mask = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON3_DOWN_MASK : 0;
		send(jogo, new MouseEvent(canvas(jogo), id, System.currentTimeMillis(), mask, x, y, 1, false, button));
	}

	public static void wheel(Jogo jogo, int rotation) throws Exception {
		send(jogo, new MouseWheelEvent(canvas(jogo), MouseEvent.MOUSE_WHEEL, System.currentTimeMillis(), 0, 400, 400,
				0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
	}
}
