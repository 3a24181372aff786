/*
 * Plays one shared Jogo through its jobs, so each job starts from the state the jobs before it
 * left, such as pocketed balls, camera angles and toggles. The tests see the game only through
 * fields read by reflection, the captured output (mainly "Fim de Jogada" counts), screen captures
 * and a GL error read. Since animation and physics run on other threads, every change is awaited
 * by polling. Shots are fired with mouse events sent straight to the canvas, while job 2 also uses
 * a real Robot key press so that keyboard focus is tested.
 */
package Alvitix;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.vecmath.Vector3f;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.awt.GLCanvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import Controle.BolaModel;
import Controle.Controle_2;

/**
 * One game, started as Jogo.main starts it, played job after job in the order of the names.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JogoTest {
	/**
	 * Static because JUnit makes a new instance for each test method, and every job must see the
	 * same running game.
	 */
	private static Jogo jogo;
	private static Controle_2 control;

	@BeforeClass
	public static void startGame() throws Exception {
		jogo = Game.start();
		// myControl is read as a Controle_2, whose bolas array and simulando flag the jobs
		// inspect.
		control = (Controle_2) Game.get(jogo, "myControl");
	}

	private static float[] cameraRotate() throws Exception {
		return (float[]) Game.get(jogo, "cameraRotate");
	}

	private static Object message() throws Exception {
		return Game.get(jogo, "mensagemTela");
	}

	private static void waitForEndOfShot(final int endsBefore, final int ends) throws Exception {
		// endsBefore is counted before the shot, so older end lines are not mistaken for this one.
		// With 3 earlier ends and ends = 2, it waits for 5 and for simulation to stop.
		Game.waitFor(() -> Game.count("Fim de Jogada") >= endsBefore + ends && !control.simulando ? true : null);
	}

	@Test
	public void job1_startOpensTheWindowDrawsTheSceneAndOrbits() throws Exception {
		assertEquals("Jogo Alvitix", jogo.getTitle());
		assertEquals(new Dimension(800, 800), jogo.getSize());
		String out = Game.output();
		assertTrue(out.contains("GL_VENDOR: ") && out.contains("GL_RENDERER: ") && out.contains("GL_VERSION: "));
		for (BolaModel bola : control.bolas)
			assertTrue(bola.emJogo());
		assertEquals("Pressione algo para começar", message());

		final float angle = cameraRotate()[0];
		// Orbiting shows as the first camera angle growing by more than 5 degrees from its first
		// reading.
		Game.waitFor(() -> cameraRotate()[0] > angle + 5 ? true : null);

		// The intro looks at the middle of the table, so the felt fills the middle of the canvas.
		Point at = Game.canvas(jogo).getLocationOnScreen();
		// The capture is a 200 by 200 square that starts 300 pixels in from the canvas' top-left
		// corner on screen.
		BufferedImage shot = new Robot().createScreenCapture(new Rectangle(at.x + 300, at.y + 300, 200, 200));
		int felt = 0;
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++) {
				int rgb = shot.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
				// A pixel counts as felt when green is more than 20 above both red and blue. At
				// least 20001 of the 40000 pixels must pass.
				if (g > r + 20 && g > b + 20)
					felt++;
			}
		assertTrue("felt pixels: " + felt, felt > 200 * 200 / 2);

		// read after the game's listener has drawn a frame
		final int[] error = { -1 };
		((GLCanvas) Game.canvas(jogo)).invoke(true, drawable -> {
			// invoke with wait true runs this on the canvas' GL context and returns only after it
			// has run, so glGetError sees the state the game's drawing left.
			error[0] = drawable.getGL().glGetError();
			return true;
		});
		assertEquals(GL.GL_NO_ERROR, error[0]);
	}

	@Test
	public void job2_anyKeyEndsTheIntroAtTheViewBehindTheWhiteBall() throws Exception {
		// a real key press, heard through the window's keyboard focus
		Point at = Game.canvas(jogo).getLocationOnScreen();
		Robot robot = new Robot();
		robot.mouseMove(at.x + 400, at.y + 400);
		robot.keyPress(KeyEvent.VK_X);
		robot.keyRelease(KeyEvent.VK_X);
		Game.waitFor(() -> jogo.animIntro ? null : true);
		// An empty invokeAndWait returns only after events queued before it have been handled, so
		// the camera reset has finished before the angles are read.
		EventQueue.invokeAndWait(() -> {
		});
		assertArrayEquals(new float[] { 0, 125 }, cameraRotate(), 0);

		// a left click ends the intro too, and its release shoots nothing
		jogo.animIntro = true;
		Game.mouse(jogo, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 400, 400);
		assertFalse(jogo.animIntro);
		Game.mouse(jogo, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 400, 400);
		assertFalse(control.simulando);
		assertTrue(((TacoView) Game.get(jogo, "taco")).getVisible());
		Vector3f eye = new Vector3f(jogo.posCam);
		eye.sub(control.bolas[0].body.getPosition());
		// 40 units from the ball at 125 degrees from vertical, on the side away from the rack
		assertEquals(-32.766f, eye.x, 0.01);
		assertEquals(22.943f, eye.y, 0.01);
		assertEquals(0, eye.z, 0.01);
	}

	@Test
	public void job3_holdingTheLeftButtonChargesToTheCapAndReleasingShoots() throws Exception {
		TacoView taco = (TacoView) Game.get(jogo, "taco");
		Vector3f rackBall = control.bolas[1].body.getPosition();
		int ends = Game.count("Fim de Jogada");

		Game.mouse(jogo, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 400, 400);
		// Charging stops at 1000. The extra 300 ms check that the force stays at that cap and does
		// not grow past it.
		Game.waitFor(() -> (Float) Game.get(jogo, "forca") == 1000 ? true : null);
		Thread.sleep(300);
		assertEquals(1000f, (Float) Game.get(jogo, "forca"), 0);
		assertEquals("Forca 1000.0", message());
		assertEquals(Jogo.DISTANCIA_MAXIMA_TACO, taco.getDistancia(), 0.01);

		// x is taken before release. The white ball must then move more than 5 units towards +x.
		final float startX = control.bolas[0].body.getPosition().x;
		Game.mouse(jogo, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 400, 400);
		assertTrue(control.simulando);
		assertFalse(taco.getVisible());
		// from the camera towards the white ball, that is towards the rack
		Game.waitFor(() -> control.bolas[0].body.getPosition().x > startX + 5 ? true : null);

		Game.mouse(jogo, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 400, 400);
		// A press while a shot runs only shows the wait message.
		assertEquals("Aguarde fim da jogada", message());
		Game.mouse(jogo, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 400, 400);

		waitForEndOfShot(ends, 1);
		String out = Game.output();
		// The end-of-shot line must come after the last end-of-simulation line.
		assertTrue(out.indexOf("Fim de Jogada", out.lastIndexOf("Fim da Simulacao")) > 0);
		assertFalse(rackBall.epsilonEquals(control.bolas[1].body.getPosition(), 0.1f));
		for (BolaModel bola : control.bolas)
			assertFalse(bola.body.isEnabled());
		// Once all bodies are disabled, the cue shows again at the white ball's position.
		assertTrue(taco.getVisible());
		assertEquals(control.bolas[0].body.getPosition(), Game.get(taco, "pos"));
	}

	@Test
	public void job4_aPocketedBallLeavesPlayAndAPocketedWhiteBallComesBack() throws Exception {
		// Skips pocketed balls to find the first non-white ball still in play.
		int k = 1;
		while (!control.bolas[k].emJogo())
			k++;
		final BolaModel bola = control.bolas[k], branca = control.bolas[0];
		int ends = Game.count("Fim de Jogada");
		// each dropped into a middle pocket
		bola.body.setPosition(0, -1, -20.8f);
		branca.body.setPosition(0, -1, 20.8f);
		bola.body.setEnabled(true);
		branca.body.setEnabled(true);

		// one end for the shot, one more once the white ball has settled back on the table
		waitForEndOfShot(ends, 2);
		Game.waitFor(() -> branca.emJogo() && !control.simulando ? true : null);
		assertFalse(bola.emJogo());
		// A pocketed ball's geometry is in no collision space, while the white ball's is back in
		// one.
		assertNull(bola.geom.getId().getSpace());
		assertNotNull(branca.geom.getId().getSpace());
		Vector3f p = branca.body.getPosition();
		// The returned white ball must rest at height 1, within 0.05, and inside |x| < 40, |z| <
		// 20.
		assertEquals(1, p.y, 0.05);
		assertTrue(Math.abs(p.x) < 40 && Math.abs(p.z) < 20);
	}

	@Test
	public void job5_aShotPastMaxStepsIsEndedByForce() throws Exception {
		int k = 1;
		while (!control.bolas[k].emJogo())
			k++;
		BolaModel bola = control.bolas[k];
		bola.body.setEnabled(true);
		// a ball that never stops: pushed to and fro until the shot is ended
		for (int i = 0; !Game.output().contains("Fim da Simulacao Forcado - MAX_STEPS excedido."); i++) {
			assertTrue("no forced end", i < 3000);
			// The velocity changes sign every 10 steps of about 20 ms, so the ball never stays
			// still. After 3000 steps, about a minute, the job fails.
			bola.body.setLinearVel(i % 20 < 10 ? 2 : -2, 0, 0);
			Thread.sleep(20);
		}
		Game.waitFor(() -> !control.simulando ? true : null);
		for (BolaModel each : control.bolas)
			assertFalse(each.body.isEnabled());
	}

	@Test
	public void job6_rightDragOrbitsTheCameraWithinItsLimits() throws Exception {
		TacoView taco = (TacoView) Game.get(jogo, "taco");
		// A force message is planted so the job can see that a right press clears it.
		Game.set(jogo, "mensagemTela", "Forca 0.0");
		Game.mouse(jogo, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 400, 400);
		assertEquals("", message());

		float around = cameraRotate()[0];
		// The first drag sets the reference point. A further 20 pixels to the right turns the
		// camera by 10 degrees, half a degree per pixel.
		Game.mouse(jogo, MouseEvent.MOUSE_DRAGGED, MouseEvent.NOBUTTON, 400, 400);
		Game.mouse(jogo, MouseEvent.MOUSE_DRAGGED, MouseEvent.NOBUTTON, 420, 400);
		assertEquals(around + 10, cameraRotate()[0], 0);
		// The cue follows the camera: its first angle is 90 + 125 - 5 = 210, and its second is 90
		// minus the new orbit angle.
		assertArrayEquals(new float[] { 90 + 125 - 5, 90 - (around + 10) }, (float[]) Game.get(taco, "rotateCamera"), 0);

		Game.mouse(jogo, MouseEvent.MOUSE_DRAGGED, MouseEvent.NOBUTTON, 420, 2000);
		// Huge drags clamp the vertical angle to 179 downwards and 90 upwards. With the limit
		// toggled off by r, the upward clamp is 1 instead, and the second r turns the limit back
		// on.
		assertEquals(179, cameraRotate()[1], 0);
		Game.mouse(jogo, MouseEvent.MOUSE_DRAGGED, MouseEvent.NOBUTTON, 420, -2000);
		assertEquals(90, cameraRotate()[1], 0);
		Game.key(jogo, 'r');
		Game.mouse(jogo, MouseEvent.MOUSE_DRAGGED, MouseEvent.NOBUTTON, 420, -6000);
		assertEquals(1, cameraRotate()[1], 0);
		Game.key(jogo, 'r');
		Game.mouse(jogo, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3, 420, -6000);
	}

	@Test
	public void job7_theWheelZoomsWithinItsLimits() throws Exception {
		float distance = (Float) Game.get(jogo, "cameraDist");
		Game.wheel(jogo, 1);
		// Each wheel unit adds 2 to the distance, which is clamped to at most 100 and at least 3.
		assertEquals(distance + 2, (Float) Game.get(jogo, "cameraDist"), 0);
		Game.wheel(jogo, 100);
		assertEquals(100, (Float) Game.get(jogo, "cameraDist"), 0);
		Game.wheel(jogo, -100);
		assertEquals(3, (Float) Game.get(jogo, "cameraDist"), 0);
	}

	@Test
	public void job8_keysToggleLightsRotationLimitRoomAndCue() throws Exception {
		String[][] toggles = { { "1", "light0" }, { "2", "light1" }, { "3", "light2" }, { "r", "limiteRotacao" },
				{ "c", "cenarioVisible" }, { "t", "tacoVisible" } };
		for (String[] toggle : toggles) {
			// Each key must flip its static Jogo flag, and a second press must restore it, so the
			// job leaves every switch as it found it.
			boolean before = (Boolean) Game.get(Jogo.class, toggle[1]);
			Game.key(jogo, toggle[0].charAt(0));
			assertEquals(toggle[1], !before, Game.get(Jogo.class, toggle[1]));
			Game.key(jogo, toggle[0].charAt(0));
			assertEquals(toggle[1], before, Game.get(Jogo.class, toggle[1]));
		}
	}
}
