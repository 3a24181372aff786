package org.pelvovio.ode;

import org.ode4j.ode.DBody;
import org.ode4j.ode.DGeom;
import org.ode4j.ode.OdeConstants;
import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: ODE's C functions that the game calls, on the ode4j
 * bodies and geometries that Body.getBodyId and Geom.getId hand out.
 */
public class Ode {
	public static final int dContactBounce = OdeConstants.dContactBounce;

	public static void dBodyEnable(DBody body) {
		body.enable();
	}

	public static void dBodyDisable(DBody body) {
		body.disable();
	}

	public static void dBodySetLinearVel(DBody body, float x, float y, float z) {
		body.setLinearVel(x, y, z);
	}

	public static void dBodySetAngularVel(DBody body, float x, float y, float z) {
		body.setAngularVel(x, y, z);
	}

	public static DBody dGeomGetBody(DGeom geom) {
		return geom.getBody();
	}

	public static void dCloseODE() {
		OdeHelper.closeODE();
	}
}
