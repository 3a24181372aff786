/*
 * Wraps a native address as a long with no ownership: the constructor ignores its boolean and
 * nothing here frees memory.
 */
package org.pelvovio.ode;

public class SWIGTYPE_p_void {
  private long swigCPtr;

  public SWIGTYPE_p_void(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }
}
