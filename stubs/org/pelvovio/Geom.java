package org.pelvovio;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Matrix3f;

import org.ode4j.math.DMatrix3;
import org.ode4j.ode.DGeom;

/**
 * Stand-in for the ODE binding over ode4j: a named ODE geometry. Each one is numbered, so that a
 * contact buffer can hold it as an int; the ODE geometry leads back to it through its data.
 */
public class Geom {
	private static final List<Geom> numbered = new ArrayList<Geom>();

	final DGeom geom;
	final int number;
	String name;

	Geom(String name, DGeom geom) {
		this.name = name;
		this.geom = geom;
		geom.setData(this);
		synchronized (numbered) {
			number = numbered.size();
			numbered.add(this);
		}
	}

	public static Geom numbered(int number) {
		synchronized (numbered) {
			return numbered.get(number);
		}
	}

	public static Geom of(DGeom geom) {
		return (Geom) geom.getData();
	}

	public int getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public DGeom getId() {
		return geom;
	}

	public void setPosition(float x, float y, float z) {
		geom.setPosition(x, y, z);
	}

	/**
	 * The geometry keeps a copy, so the caller may reuse the matrix.
	 */
	public void setRotation(Matrix3f m) {
		geom.setRotation(new DMatrix3(m.m00, m.m01, m.m02, m.m10, m.m11, m.m12, m.m20, m.m21, m.m22));
	}
}
