package org.pelvovio;

import org.ode4j.ode.DBody;
import org.ode4j.ode.DGeom;
import org.ode4j.ode.DHashSpace;
import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: a hash space of geometries to collide.
 */
public class HashSpace {
	final DHashSpace space = OdeHelper.createHashSpace();

	public void add(Geom geom) {
		space.add(geom.geom);
	}

	public void addBodyGeoms(Body body) {
		DBody id = body.getBodyId();
		for (DGeom geom = id.getFirstGeom(); geom != null; geom = id.getNextGeom(geom))
			space.add(geom);
	}

	public void remove(Geom geom) {
		space.remove(geom.geom);
	}

	public void collide(Object data, DGeom.DNearCallback callback) {
		space.collide(data, callback);
	}

	public void delete() {
		space.destroy();
	}
}
