/*
 * Wraps a native record holding a byte count and four function-pointer handles (collider, aabb,
 * aabb_test and dtor). Each of them is read or written through OdeJNI using this wrapper's handle.
 * Delete and finalize free the record only when the wrapper owns it, and after delete the handle
 * is 0 either way.
 */
package org.pelvovio.ode;

public class dGeomClass {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dGeomClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      OdeJNI.delete_dGeomClass(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static long getCPtr(dGeomClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }

  /**
   * Passes the int straight through with no range check.
   */
  public void setBytes(int value) {
    OdeJNI.set_dGeomClass_bytes(swigCPtr, value);
  }

  public int getBytes() {
    return OdeJNI.get_dGeomClass_bytes(swigCPtr);
  }

  /**
   * A null argument becomes handle 0 through getCPtr; the other function-pointer setters follow
   * the same rule.
   */
  public void setCollider(SWIGTYPE_p_f_int__p_f_dGeomID_dGeomID_int_p_dContactGeom_int__int value) {
    OdeJNI.set_dGeomClass_collider(swigCPtr, SWIGTYPE_p_f_int__p_f_dGeomID_dGeomID_int_p_dContactGeom_int__int.getCPtr(value));
  }

  /**
   * Returns null when the stored handle is 0, otherwise a wrapper around it that does not own it;
   * the same rule holds for getAabb, getAabb_test and getDtor.
   */
  public SWIGTYPE_p_f_int__p_f_dGeomID_dGeomID_int_p_dContactGeom_int__int getCollider() {
    long cPtr = OdeJNI.get_dGeomClass_collider(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_int__p_f_dGeomID_dGeomID_int_p_dContactGeom_int__int(cPtr, false);
  }

  public void setAabb(SWIGTYPE_p_f_dGeomID_a_6__float__void value) {
    OdeJNI.set_dGeomClass_aabb(swigCPtr, SWIGTYPE_p_f_dGeomID_a_6__float__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_dGeomID_a_6__float__void getAabb() {
    long cPtr = OdeJNI.get_dGeomClass_aabb(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_dGeomID_a_6__float__void(cPtr, false);
  }

  public void setAabb_test(SWIGTYPE_p_f_dGeomID_dGeomID_a_6__float__int value) {
    OdeJNI.set_dGeomClass_aabb_test(swigCPtr, SWIGTYPE_p_f_dGeomID_dGeomID_a_6__float__int.getCPtr(value));
  }

  public SWIGTYPE_p_f_dGeomID_dGeomID_a_6__float__int getAabb_test() {
    long cPtr = OdeJNI.get_dGeomClass_aabb_test(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_dGeomID_dGeomID_a_6__float__int(cPtr, false);
  }

  public void setDtor(SWIGTYPE_p_f_dGeomID__void value) {
    OdeJNI.set_dGeomClass_dtor(swigCPtr, SWIGTYPE_p_f_dGeomID__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_dGeomID__void getDtor() {
    long cPtr = OdeJNI.get_dGeomClass_dtor(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_dGeomID__void(cPtr, false);
  }

  /**
   * Allocates a fresh record and takes ownership, so delete or finalize will free it.
   */
  public dGeomClass() {
    this(OdeJNI.new_dGeomClass(), true);
  }

}
