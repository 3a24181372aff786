/*
 * Wraps a native mass record with a scalar mass and the float-pointer fields c and I, forwarding
 * every access through OdeJNI with the stored handle.
 */
package org.pelvovio.ode;

public class dMass {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dMass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After delete the handle is 0 whether or not memory was freed.
   */
  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      OdeJNI.delete_dMass(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static long getCPtr(dMass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }

  public void setMass(float value) {
    OdeJNI.set_dMass_mass(swigCPtr, value);
  }

  public float getMass() {
    return OdeJNI.get_dMass_mass(swigCPtr);
  }

  public void setC(SWIGTYPE_p_float value) {
    OdeJNI.set_dMass_c(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getC() {
    long cPtr = OdeJNI.get_dMass_c(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setI(SWIGTYPE_p_float value) {
    OdeJNI.set_dMass_I(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getI() {
    long cPtr = OdeJNI.get_dMass_I(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * This instance method overloads the static getCPtr(dMass): it asks OdeJNI for an address from
   * this record and wraps it without ownership, returning null when that address is 0.
   */
  public SWIGTYPE_p_dMass getCPtr() {
    long cPtr = OdeJNI.dMass_getCPtr(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dMass(cPtr, false);
  }

  public dMass() {
    this(OdeJNI.new_dMass(), true);
  }

}
