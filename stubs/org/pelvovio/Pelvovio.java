package org.pelvovio;

import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: the entry point that starts ODE once.
 */
public class Pelvovio {
	private static Pelvovio instance;

	private Pelvovio() {
		OdeHelper.initODE2(0);
	}

	public static synchronized Pelvovio getInstance() {
		if (instance == null)
			instance = new Pelvovio();
		return instance;
	}
}
