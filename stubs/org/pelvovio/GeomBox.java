package org.pelvovio;

import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: a box of sides lx, ly, lz centred on its position.
 */
public class GeomBox extends Geom {
	public GeomBox(String name, float lx, float ly, float lz) {
		super(name, OdeHelper.createBox(lx, ly, lz));
	}
}
