/*
 * Wraps a native surface-parameter record: an int mode plus the float fields mu, mu2, bounce,
 * bounce_vel, soft_erp, soft_cfm, motion1, motion2, slip1 and slip2. Every accessor passes this
 * wrapper's handle and the value to OdeJNI unchanged, and nothing here checks ranges or
 * combinations. When obtained from dContact.getSurface the wrapper does not own the record, so its
 * delete only zeroes the handle.
 */
package org.pelvovio.ode;

public class dSurfaceParameters {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public dSurfaceParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn first means a second call or finalize skips the free; the handle is
   * zeroed either way.
   */
  public void delete() {
    if(swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      OdeJNI.delete_dSurfaceParameters(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static long getCPtr(dSurfaceParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getSwigCPtr() {
    return swigCPtr;
  }

  public void setSwigCPtr(long swigCPtr) {
    this.swigCPtr=swigCPtr;
  }

  /**
   * The int is stored as given; no bits are interpreted here.
   */
  public void setMode(int value) {
    OdeJNI.set_dSurfaceParameters_mode(swigCPtr, value);
  }

  public int getMode() {
    return OdeJNI.get_dSurfaceParameters_mode(swigCPtr);
  }

  /**
   * Float setters like this one forward the value as is, so NaN or negative values reach OdeJNI
   * unchanged.
   */
  public void setMu(float value) {
    OdeJNI.set_dSurfaceParameters_mu(swigCPtr, value);
  }

  public float getMu() {
    return OdeJNI.get_dSurfaceParameters_mu(swigCPtr);
  }

  public void setMu2(float value) {
    OdeJNI.set_dSurfaceParameters_mu2(swigCPtr, value);
  }

  public float getMu2() {
    return OdeJNI.get_dSurfaceParameters_mu2(swigCPtr);
  }

  public void setBounce(float value) {
    OdeJNI.set_dSurfaceParameters_bounce(swigCPtr, value);
  }

  public float getBounce() {
    return OdeJNI.get_dSurfaceParameters_bounce(swigCPtr);
  }

  public void setBounce_vel(float value) {
    OdeJNI.set_dSurfaceParameters_bounce_vel(swigCPtr, value);
  }

  public float getBounce_vel() {
    return OdeJNI.get_dSurfaceParameters_bounce_vel(swigCPtr);
  }

  public void setSoft_erp(float value) {
    OdeJNI.set_dSurfaceParameters_soft_erp(swigCPtr, value);
  }

  public float getSoft_erp() {
    return OdeJNI.get_dSurfaceParameters_soft_erp(swigCPtr);
  }

  public void setSoft_cfm(float value) {
    OdeJNI.set_dSurfaceParameters_soft_cfm(swigCPtr, value);
  }

  public float getSoft_cfm() {
    return OdeJNI.get_dSurfaceParameters_soft_cfm(swigCPtr);
  }

  public void setMotion1(float value) {
    OdeJNI.set_dSurfaceParameters_motion1(swigCPtr, value);
  }

  public float getMotion1() {
    return OdeJNI.get_dSurfaceParameters_motion1(swigCPtr);
  }

  public void setMotion2(float value) {
    OdeJNI.set_dSurfaceParameters_motion2(swigCPtr, value);
  }

  public float getMotion2() {
    return OdeJNI.get_dSurfaceParameters_motion2(swigCPtr);
  }

  public void setSlip1(float value) {
    OdeJNI.set_dSurfaceParameters_slip1(swigCPtr, value);
  }

  public float getSlip1() {
    return OdeJNI.get_dSurfaceParameters_slip1(swigCPtr);
  }

  public void setSlip2(float value) {
    OdeJNI.set_dSurfaceParameters_slip2(swigCPtr, value);
  }

  public float getSlip2() {
    return OdeJNI.get_dSurfaceParameters_slip2(swigCPtr);
  }

  /**
   * Allocates a record through OdeJNI and owns it; call delete when done rather than relying on
   * when finalize runs.
   */
  public dSurfaceParameters() {
    this(OdeJNI.new_dSurfaceParameters(), true);
  }

}
