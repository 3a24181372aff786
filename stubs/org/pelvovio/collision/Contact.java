package org.pelvovio.collision;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.vecmath.Vector3f;

import org.pelvovio.Geom;

/**
 * Stand-in for the ODE binding over ode4j: a view over the contact buffers of a JavaCollision.
 * setIndex picks the entry that every later get and set reads or edits. An entry holds, as ints,
 * its two geometries and the surface mode, and, as floats, its position, the normal (pointing
 * into geometry 1), the depth and the surface values.
 */
public class Contact {
	static final int GEOM1 = 0, GEOM2 = 1, MODE = 2, INTS = 3;
	static final int POSITION = 0, NORMAL = 3, DEPTH = 6, MU = 7, MU2 = 8, BOUNCE = 9, BOUNCE_VEL = 10, FLOATS = 11;

	private final IntBuffer ints;
	private final FloatBuffer floats;
	private int index;

	public Contact(IntBuffer ints, FloatBuffer floats) {
		this.ints = ints;
		this.floats = floats;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public Geom getGeom1() {
		return Geom.numbered(ints.get(index * INTS + GEOM1));
	}

	public Geom getGeom2() {
		return Geom.numbered(ints.get(index * INTS + GEOM2));
	}

	public void getPosition(Vector3f position) {
		position.set(getPosition(0));
	}

	/**
	 * The int keeps the callers' form; the entry is always the one setIndex picked.
	 */
	public float[] getPosition(int unused) {
		return read(POSITION);
	}

	public float[] getNormal() {
		return read(NORMAL);
	}

	/**
	 * The int keeps the callers' form; the entry is always the one setIndex picked.
	 */
	public void setNormal(float[] normal, int unused) {
		for (int i = 0; i < 3; i++)
			floats.put(index * FLOATS + NORMAL + i, normal[i]);
	}

	public void setMode(int mode) {
		ints.put(index * INTS + MODE, mode);
	}

	public void setMu(float mu) {
		floats.put(index * FLOATS + MU, mu);
	}

	public void setMu2(float mu2) {
		floats.put(index * FLOATS + MU2, mu2);
	}

	public void setBounce(float bounce) {
		floats.put(index * FLOATS + BOUNCE, bounce);
	}

	public void setBounceVel(float bounceVel) {
		floats.put(index * FLOATS + BOUNCE_VEL, bounceVel);
	}

	private float[] read(int offset) {
		float[] v = new float[3];
		for (int i = 0; i < 3; i++)
			v[i] = floats.get(index * FLOATS + offset + i);
		return v;
	}
}
