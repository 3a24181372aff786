/*
 * Wraps one native contact record addressed by a long handle and reads or writes its surface, geom
 * and fdir1 fields through OdeJNI. The swigCMemOwn flag decides whether delete, run directly or
 * from finalize, frees the record. Getters hand back wrappers that do not own what they point to,
 * and setters pass 0 for a null argument.
 */
package org.pelvovio.ode;

public class dContact {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dContact(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native call means a second delete or a later finalize
   * cannot free the same record twice.
   */
  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      OdeJNI.delete_dContact(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static long getCPtr(dContact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }

  public void setSurface(dSurfaceParameters value) {
    OdeJNI.set_dContact_surface(swigCPtr, dSurfaceParameters.getCPtr(value));
  }

  public dSurfaceParameters getSurface() {
    long cPtr = OdeJNI.get_dContact_surface(swigCPtr);
    return (cPtr == 0) ? null : new dSurfaceParameters(cPtr, false);
  }

  public void setGeom(dContactGeom value) {
    OdeJNI.set_dContact_geom(swigCPtr, dContactGeom.getCPtr(value));
  }

  public dContactGeom getGeom() {
    long cPtr = OdeJNI.get_dContact_geom(swigCPtr);
    return (cPtr == 0) ? null : new dContactGeom(cPtr, false);
  }

  public void setFdir1(SWIGTYPE_p_float value) {
    OdeJNI.set_dContact_fdir1(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getFdir1() {
    long cPtr = OdeJNI.get_dContact_fdir1(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * Allocates a new record and takes ownership of it.
   */
  public dContact() {
    this(OdeJNI.new_dContact(), true);
  }

}
