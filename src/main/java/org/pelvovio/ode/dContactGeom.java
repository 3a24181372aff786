/*
 * Wraps a native contact-geometry record by its long handle and exposes pos, normal, depth, g1 and
 * g2 as accessors that forward the handle to OdeJNI. The ownership flag set at construction
 * decides whether delete or finalize frees the record.
 */
package org.pelvovio.ode;

public class dContactGeom {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dContactGeom(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      OdeJNI.delete_dContactGeom(swigCPtr);
    }
    // Zeroing runs even for wrappers that do not own the record, so every later accessor passes a
    // 0 handle.
    swigCPtr = 0;
  }

  public static long getCPtr(dContactGeom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  /**
   * Replaces the handle but leaves swigCMemOwn unchanged, so an owning wrapper would later free
   * the new address instead.
   */
  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }

  public void setPos(SWIGTYPE_p_float value) {
    OdeJNI.set_dContactGeom_pos(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getPos() {
    long cPtr = OdeJNI.get_dContactGeom_pos(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setNormal(SWIGTYPE_p_float value) {
    OdeJNI.set_dContactGeom_normal(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getNormal() {
    long cPtr = OdeJNI.get_dContactGeom_normal(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setDepth(float value) {
    OdeJNI.set_dContactGeom_depth(swigCPtr, value);
  }

  public float getDepth() {
    return OdeJNI.get_dContactGeom_depth(swigCPtr);
  }

  public void setG1(SWIGTYPE_p_dGeomID value) {
    OdeJNI.set_dContactGeom_g1(swigCPtr, SWIGTYPE_p_dGeomID.getCPtr(value));
  }

  /**
   * Unlike the other getters there is no zero check: a new wrapper is built on each call, passing
   * true as its second argument.
   */
  public SWIGTYPE_p_dGeomID getG1() {
    return new SWIGTYPE_p_dGeomID(OdeJNI.get_dContactGeom_g1(swigCPtr), true);
  }

  public void setG2(SWIGTYPE_p_dGeomID value) {
    OdeJNI.set_dContactGeom_g2(swigCPtr, SWIGTYPE_p_dGeomID.getCPtr(value));
  }

  public SWIGTYPE_p_dGeomID getG2() {
    return new SWIGTYPE_p_dGeomID(OdeJNI.get_dContactGeom_g2(swigCPtr), true);
  }

  public dContactGeom() {
    this(OdeJNI.new_dContactGeom(), true);
  }

}
