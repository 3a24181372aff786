/*
 * Wraps a native joint-feedback record with four float-pointer fields, f1, t1, f2 and t2, each
 * read or written through OdeJNI using this wrapper's handle. Getters return null when the field's
 * handle is 0 and otherwise a fresh wrapper on each call. Setters turn a null argument into 0.
 */
package org.pelvovio.ode;

public class dJointFeedback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dJointFeedback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free, so repeated calls, including the one from
   * finalize, free the record at most once.
   */
  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      OdeJNI.delete_dJointFeedback(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static long getCPtr(dJointFeedback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }

  public void setF1(SWIGTYPE_p_float value) {
    OdeJNI.set_dJointFeedback_f1(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getF1() {
    long cPtr = OdeJNI.get_dJointFeedback_f1(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setT1(SWIGTYPE_p_float value) {
    OdeJNI.set_dJointFeedback_t1(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getT1() {
    long cPtr = OdeJNI.get_dJointFeedback_t1(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setF2(SWIGTYPE_p_float value) {
    OdeJNI.set_dJointFeedback_f2(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getF2() {
    long cPtr = OdeJNI.get_dJointFeedback_f2(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setT2(SWIGTYPE_p_float value) {
    OdeJNI.set_dJointFeedback_t2(swigCPtr, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getT2() {
    long cPtr = OdeJNI.get_dJointFeedback_t2(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * The no-argument form allocates natively and owns the result; wrappers built with false only
   * point at memory held elsewhere.
   */
  public dJointFeedback() {
    this(OdeJNI.new_dJointFeedback(), true);
  }

}
