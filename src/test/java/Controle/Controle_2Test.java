package Controle;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.ode4j.ode.DBody;
import org.pelvovio.HashSpace;
import org.pelvovio.World;
import org.pelvovio.collision.Contact;
import org.pelvovio.collision.JavaCollision;

import Alvitix.Game;
import Alvitix.Jogo;

/**
 * The rules of Controle_2, on a world whose physics thread rests in its first idle tick, so that
 * each test steps the world by itself.
 */
public class Controle_2Test {
	private static Controle_2 control;
	private static RecordingContact contact;

	/** Records the surface values examineContacts gives each contact. */
	private static class RecordingContact extends Contact {
		final Map<Integer, Float> mu = new HashMap<Integer, Float>(), bounce = new HashMap<Integer, Float>();
		int index;

		RecordingContact(IntBuffer ints, FloatBuffer floats) {
			super(ints, floats);
		}

		@Override
		public void setIndex(int index) {
			super.setIndex(index);
			this.index = index;
		}

		@Override
		public void setMu(float value) {
			super.setMu(value);
			mu.put(index, value);
		}

		@Override
		public void setBounce(float value) {
			super.setBounce(value);
			bounce.put(index, value);
		}
	}

	@BeforeClass
	public static void restingControl() throws Exception {
		Game.captureOutput();
		control = new Controle_2(new Jogo() {
			@Override
			public void tick() {
				try {
					Thread.sleep(Long.MAX_VALUE);
				} catch (InterruptedException e) {
				}
			}
		});
		JavaCollision collCalcs = (JavaCollision) Game.get(control, "collCalcs");
		contact = new RecordingContact(collCalcs.getContactIntBuffer(), collCalcs.getContactFloatBuffer());
		Game.set(control, "contactInfo", contact);
	}

	private static void place(int i, float x, float y, float z) {
		control.bolas[i].body.setPosition(x, y, z);
	}

	/** Collides the space and lets examineContacts classify the contacts. */
	private static void examine() throws Exception {
		contact.mu.clear();
		contact.bounce.clear();
		((JavaCollision) Game.get(control, "collCalcs")).collide((HashSpace) Game.get(control, "collSpace"));
		Game.call(control, "examineContacts");
	}

	/** The contacts between the named geometry and one whose name starts with other. */
	private static List<Integer> between(String name, String other) throws Exception {
		List<Integer> found = new ArrayList<Integer>();
		int count = ((JavaCollision) Game.get(control, "collCalcs")).getContactCount();
		for (int i = 0; i < count; i++) {
			contact.setIndex(i);
			String name1 = contact.getGeom1().getName(), name2 = contact.getGeom2().getName();
			if (name1.equals(name) && name2.startsWith(other) || name2.equals(name) && name1.startsWith(other))
				found.add(i);
		}
		return found;
	}

	private static void assertSurface(String name, String other, float mu, float bounce) throws Exception {
		List<Integer> found = between(name, other);
		assertFalse(name + " touches no " + other, found.isEmpty());
		for (int i : found) {
			assertEquals(name + " x " + other, mu, contact.mu.get(i), 0);
			assertEquals(name + " x " + other, bounce, contact.bounce.get(i), 0);
		}
	}

	private static boolean vertical(float[] normal) {
		return normal[0] == 0 && normal[1] == 1 && normal[2] == 0;
	}

	@Test
	public void examineContactsGivesEachSurfaceItsValues() throws Exception {
		place(1, -39.01f, 1, 0); // against the left rail, on the top
		place(2, 0, 1, -21.51f); // against the back of a middle pocket
		place(3, -39.3f, -3.01f, -19.3f); // on the bottom, under a corner pocket
		control.bolas[3].body.setLinearVel(1, 0, 0);
		place(4, 0, 1, 5); // on the top, touching ball 5
		place(5, 1.99f, 1, 5);
		place(6, 20, 2.01f, 10); // against the plane over the table, which no rule names
		examine();
		assertSurface("bola1", "mesaBeirada1", 100, 0.5f);
		assertSurface("bola2", "mesaBeirada2", 100, 0);
		assertSurface("bola3", "mesaFundo", 1e30f, 0);
		assertEquals(0, control.bolas[3].body.getLinearVel().length(), 0);
		assertSurface("bola4", "bola5", 100, 1);
		assertSurface("bola4", "mesaTampa", 1e20f, 0.1f);
		assertSurface("bola6", "mesaLimit", 100, 0.82f);
		assertTrue(Game.output().contains("Colisao nao pre-definida : bola6 X mesaLimit1"));
	}

	@Test
	public void tableTopNormalsAreMadeVerticalOnlyInsideTheTable() throws Exception {
		place(7, 0, 0.3f, -19.3f); // over the edge of a middle pocket
		place(8, -38.5f, 0.3f, -18.5f); // over the edge of a corner pocket, past 38
		examine();
		List<Integer> inside = between("bola7", "mesaTampa");
		assertFalse(inside.isEmpty());
		for (int i : inside) {
			contact.setIndex(i);
			assertTrue(vertical(contact.getNormal()));
		}
		boolean kept = false;
		for (int i : between("bola8", "mesaTampa")) {
			contact.setIndex(i);
			float[] at = contact.getPosition(0);
			if (Math.abs(at[0]) < 38 && Math.abs(at[2]) < 38)
				assertTrue(vertical(contact.getNormal()));
			else
				kept |= !vertical(contact.getNormal());
		}
		assertTrue(kept);
		assertTrue(Game.output().contains("... NAO corrigido."));
	}

	@Test
	public void dampingSlowsABallAndDisablesItOnTheTwelfthQuietStep() throws Exception {
		BolaModel bola = control.bolas[9];
		DBody body = bola.body.getBodyId();
		bola.body.setEnabled(true);
		body.setForce(0, 0, 0);
		bola.body.setLinearVel(3, 0, 0);
		Game.call(control, "damping", bola);
		assertEquals(-6, body.getForce().get0(), 1e-4); // above 0.5: -2 v
		body.setForce(0, 0, 0);
		bola.body.setLinearVel(0.4f, 0, 0);
		Game.call(control, "damping", bola);
		assertEquals(-4, body.getForce().get0(), 1e-4); // below: -10 v

		bola.body.setLinearVel(0, 0, 0);
		for (int i = 0; i < 11; i++)
			Game.call(control, "damping", bola);
		assertTrue(bola.body.isEnabled());
		Game.call(control, "damping", bola);
		assertFalse(bola.body.isEnabled());

		bola.body.setAngularVel(1, 0, 0);
		Game.call(control, "damping", bola);
		assertEquals(0, bola.getContadorAutoDisable());
	}

	@Test
	public void theTopClosesTheWallOfACornerPocket() throws Exception {
		// A probe just inside the wall from the corner pocket's last arc point (x3, z3) to the rail
		// at (-38, -20), at the middle of its lower triangle, whose normal is (-0.981, 0, -0.195).
		double x3 = -(40 - 2 * Math.cos(0.392725)), z3 = -(20 - 2 * Math.sin(0.392725));
		BolaModel sonda = new BolaModel("sonda", (World) Game.get(control, "world"), 0.1f, 1);
		sonda.body.setPosition((float) ((x3 - 76) / 3 - 0.09 * 0.981), -8f / 3, (float) ((z3 - 40) / 3 - 0.09 * 0.195));
		HashSpace space = (HashSpace) Game.get(control, "collSpace");
		space.addBodyGeoms(sonda.body);
		examine();
		space.remove(sonda.geom);
		assertFalse(between("sonda", "mesaTampa0").isEmpty());
	}
}
