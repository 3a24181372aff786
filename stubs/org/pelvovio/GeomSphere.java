package org.pelvovio;

import org.ode4j.ode.DSphere;
import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: an unnamed sphere; the body it is given to names it.
 */
public class GeomSphere extends Geom {
	public GeomSphere(float radius) {
		super("", OdeHelper.createSphere(radius));
	}

	double getRadius() {
		return ((DSphere) geom).getRadius();
	}
}
