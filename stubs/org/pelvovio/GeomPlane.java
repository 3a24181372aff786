package org.pelvovio;

import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: the plane a*x + b*y + c*z = d, solid on the side
 * away from its normal (a, b, c).
 */
public class GeomPlane extends Geom {
	public GeomPlane(String name, float a, float b, float c, float d) {
		super(name, OdeHelper.createPlane(null, a, b, c, d));
	}
}
