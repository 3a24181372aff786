package org.pelvovio.ode;

/**
 * Stand-in for the ODE binding over ode4j: a native pointer handle in the shape of
 * SWIGTYPE_p_void, named by the struct wrappers of this package.
 */
public class SWIGTYPE_p_f_dGeomID_a_6__float__void {
  private long swigCPtr;

  public SWIGTYPE_p_f_dGeomID_a_6__float__void(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_f_dGeomID_a_6__float__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
