package org.pelvovio;

import org.ode4j.ode.DWorld;
import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: an ODE world that steps by a fixed step size with the
 * iterative solver.
 */
public class World {
	final DWorld world = OdeHelper.createWorld();
	private float stepSize;

	public void setGravity(float x, float y, float z) {
		world.setGravity(x, y, z);
	}

	/**
	 * The solver's iterations per step.
	 */
	public void setStepInteractions(int iterations) {
		world.setQuickStepNumIterations(iterations);
	}

	public void setStepSize(float stepSize) {
		this.stepSize = stepSize;
	}

	/**
	 * Bodies created afterwards take this setting.
	 */
	public void setAutoDisableBodies(boolean autoDisable) {
		world.setAutoDisableFlag(autoDisable);
	}

	public void step() {
		world.quickStep(stepSize);
	}

	public DWorld getId() {
		return world;
	}

	public void delete() {
		world.destroy();
	}
}
