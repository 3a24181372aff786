/*
 * Gathers ode4j contacts into flat int and float buffers laid out by Contact's offsets, then
 * builds ode4j contact joints from those entries, so Contact edits made between collide and
 * applyContacts reach the joints. Each pair yields at most 4 contacts, with surface values and
 * mode zeroed, and contacts past 4096 in one collide are dropped.
 */
package org.pelvovio.collision;

import static org.pelvovio.collision.Contact.*;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.ode4j.ode.DContact;
import org.ode4j.ode.DContactGeom;
import org.ode4j.ode.DContactGeomBuffer;
import org.ode4j.ode.DGeom;
import org.ode4j.ode.DJointGroup;
import org.ode4j.ode.OdeHelper;
import org.pelvovio.Geom;
import org.pelvovio.HashSpace;
import org.pelvovio.World;

/**
 * Stand-in for the ODE binding over ode4j: collide fills two buffers with an entry per contact
 * between geometries of which at least one has a body, that one put first; Contact reads and edits
 * them; applyContacts turns the entries into contact joints for the world's next step. The joints
 * of one step are dropped at the next collide.
 */
public class JavaCollision {
	private static final int MAX_CONTACTS = 4096;
	private static final int CONTACTS_PER_PAIR = 4;

	private final World world;
	private final DJointGroup joints = OdeHelper.createJointGroup();
	private final IntBuffer ints = IntBuffer.allocate(MAX_CONTACTS * INTS);
	private final FloatBuffer floats = FloatBuffer.allocate(MAX_CONTACTS * FLOATS);
	private final Contact entry = new Contact(ints, floats);
	private final DContactGeomBuffer found = new DContactGeomBuffer(CONTACTS_PER_PAIR);
	private int count;

	public JavaCollision(World world) {
		this.world = world;
	}

	public IntBuffer getContactIntBuffer() {
		return ints;
	}

	public FloatBuffer getContactFloatBuffer() {
		return floats;
	}

	public int getContactCount() {
		return count;
	}

	public void collide(HashSpace space) {
		joints.empty();
		count = 0;
		space.collide(null, this::near);
	}

	private void near(Object data, DGeom o1, DGeom o2) {
		boolean swap = o1.getBody() == null;
		DGeom g1 = swap ? o2 : o1, g2 = swap ? o1 : o2;
		if (g1.getBody() == null)
			return;
		int n = OdeHelper.collide(g1, g2, CONTACTS_PER_PAIR, found);
		for (int i = 0; i < n && count < MAX_CONTACTS; i++, count++) {
			DContactGeom c = found.get(i);
			ints.put(count * INTS + GEOM1, Geom.of(g1).getNumber());
			ints.put(count * INTS + GEOM2, Geom.of(g2).getNumber());
			ints.put(count * INTS + MODE, 0);
			int f = count * FLOATS;
			for (int k = 0; k < 3; k++) {
				floats.put(f + POSITION + k, (float) c.pos.get(k));
				floats.put(f + NORMAL + k, (float) c.normal.get(k));
			}
			floats.put(f + DEPTH, (float) c.depth);
			for (int k = MU; k <= BOUNCE_VEL; k++)
				floats.put(f + k, 0);
		}
	}

	public void applyContacts() {
		for (int i = 0; i < count; i++) {
			entry.setIndex(i);
			DContact contact = new DContact();
			DGeom g1 = entry.getGeom1().getId(), g2 = entry.getGeom2().getId();
			float[] position = entry.getPosition(0), normal = entry.getNormal();
			int f = i * FLOATS;
			contact.geom.g1 = g1;
			contact.geom.g2 = g2;
			contact.geom.pos.set(position[0], position[1], position[2]);
			contact.geom.normal.set(normal[0], normal[1], normal[2]);
			contact.geom.depth = floats.get(f + DEPTH);
			contact.surface.mode = ints.get(i * INTS + MODE);
			contact.surface.mu = floats.get(f + MU);
			contact.surface.mu2 = floats.get(f + MU2);
			contact.surface.bounce = floats.get(f + BOUNCE);
			contact.surface.bounce_vel = floats.get(f + BOUNCE_VEL);
			OdeHelper.createContactJoint(world.getId(), joints, contact).attach(g1.getBody(), g2.getBody());
		}
	}

	public void delete() {
		joints.destroy();
	}
}
