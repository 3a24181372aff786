package org.pelvovio.ode;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The struct wrappers as a caller of the binding uses them: views into a struct, copies between
 * structs, and the free of an owned struct.
 */
public class StructWrappersTest {
	/** A mass view whose mass field is the first float at a float pointer. */
	private static dMass first(SWIGTYPE_p_float floats) {
		return new dMass(SWIGTYPE_p_float.getCPtr(floats), false);
	}

	@Test
	public void embeddedStructIsAViewIntoTheContact() {
		dContact contact = new dContact();
		contact.getSurface().setMode(Ode.dContactBounce);
		contact.getSurface().setBounce(0.9f);
		contact.getGeom().setDepth(0.25f);
		assertEquals(Ode.dContactBounce, contact.getSurface().getMode());
		assertEquals(0.9f, contact.getSurface().getBounce(), 0);
		assertEquals(0f, contact.getSurface().getMu(), 0);
		assertEquals(0.25f, contact.getGeom().getDepth(), 0);
		contact.delete();
	}

	@Test
	public void arraySetterCopiesAnotherStructsArray() {
		dContactGeom from = new dContactGeom(), to = new dContactGeom();
		first(from.getPos()).setMass(1.5f);
		to.setPos(from.getPos());
		first(from.getPos()).setMass(2f);
		assertEquals(1.5f, first(to.getPos()).getMass(), 0);
		assertEquals(0f, first(to.getNormal()).getMass(), 0);
		from.delete();
		to.delete();
	}

	@Test
	public void onlyTheOwnerFreesTheStructOnce() {
		dContact contact = new dContact();
		dSurfaceParameters view = contact.getSurface();
		view.delete();
		contact.getSurface().setMu(0.5f);
		assertEquals(0.5f, contact.getSurface().getMu(), 0);
		dSurfaceParameters stale = contact.getSurface();
		contact.delete();
		contact.finalize();
		assertEquals(0, dContact.getCPtr(contact));
		try {
			stale.getMu();
			fail("the freed struct is still there");
		} catch (RuntimeException freed) {
		}
	}
}
