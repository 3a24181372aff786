package org.pelvovio;

import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

import org.ode4j.math.DQuaternionC;
import org.ode4j.math.DVector3C;
import org.ode4j.ode.DBody;
import org.ode4j.ode.DMass;
import org.ode4j.ode.OdeHelper;

/**
 * Stand-in for the ODE binding over ode4j: a named body in a world, carrying its sphere, to which
 * it gives its name. Its mass starts as the sphere's at density 1. Every getter returns a fresh
 * vector.
 */
public class Body {
	private final DBody body;
	private final DMass mass = OdeHelper.createMass();

	public Body(String name, World world, GeomSphere geom) {
		body = OdeHelper.createBody(world.world);
		mass.setSphere(1, geom.getRadius());
		body.setMass(mass);
		geom.geom.setBody(body);
		geom.name = name;
	}

	/**
	 * Scales the mass to the given total.
	 */
	public void adjustMass(float total) {
		mass.adjust(total);
		body.setMass(mass);
	}

	public void setPosition(float x, float y, float z) {
		body.setPosition(x, y, z);
	}

	public Vector3f getPosition() {
		return vector(body.getPosition());
	}

	public Quat4f getQuaternion() {
		DQuaternionC q = body.getQuaternion();
		return new Quat4f((float) q.get1(), (float) q.get2(), (float) q.get3(), (float) q.get0());
	}

	public void setLinearVel(float x, float y, float z) {
		body.setLinearVel(x, y, z);
	}

	public Vector3f getLinearVel() {
		return vector(body.getLinearVel());
	}

	public void setAngularVel(float x, float y, float z) {
		body.setAngularVel(x, y, z);
	}

	public Vector3f getAngularVel() {
		return vector(body.getAngularVel());
	}

	public void addForce(Vector3f force) {
		body.addForce(force.x, force.y, force.z);
	}

	public void addTorque(Vector3f torque) {
		body.addTorque(torque.x, torque.y, torque.z);
	}

	public void setEnabled(boolean enabled) {
		if (enabled)
			body.enable();
		else
			body.disable();
	}

	public boolean isEnabled() {
		return body.isEnabled();
	}

	public DBody getBodyId() {
		return body;
	}

	private static Vector3f vector(DVector3C v) {
		return new Vector3f((float) v.get0(), (float) v.get1(), (float) v.get2());
	}
}
