package org.pelvovio;

import org.ode4j.ode.DTriMeshData;
import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: a triangle mesh of x, y, z vertices and three indices
 * a triangle, each wound counterclockwise seen from outside.
 */
public class GeomTriMesh extends Geom {
	public GeomTriMesh(String name, float[] vertices, int[] indices) {
		super(name, OdeHelper.createTriMesh(null, build(vertices, indices)));
	}

	private static DTriMeshData build(float[] vertices, int[] indices) {
		DTriMeshData data = OdeHelper.createTriMeshData();
		data.build(vertices, indices);
		return data;
	}
}
