package org.pelvovio.ode;

/**
 * Stand-in for the ODE binding over ode4j: a native pointer handle in the shape of
 * SWIGTYPE_p_void, named by the struct wrappers of this package.
 */
public class SWIGTYPE_p_dMass {
  private long swigCPtr;

  public SWIGTYPE_p_dMass(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_dMass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
