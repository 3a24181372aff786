package org.pelvovio.ode;

/**
 * Stand-in for the ODE binding over ode4j: the JNI entry points that the struct wrappers of this
 * package call. The native library behind them cannot be had, and no part of the game calls these
 * wrappers; the physics runs through ode4j in Ode, World, Body and the geometries.
 */
public class OdeJNI {
  public final static native long new_dContact();
  public final static native void delete_dContact(long jarg1);
  public final static native long new_dContactGeom();
  public final static native void delete_dContactGeom(long jarg1);
  public final static native long new_dGeomClass();
  public final static native void delete_dGeomClass(long jarg1);
  public final static native long new_dJointFeedback();
  public final static native void delete_dJointFeedback(long jarg1);
  public final static native long new_dMass();
  public final static native void delete_dMass(long jarg1);
  public final static native long new_dSurfaceParameters();
  public final static native void delete_dSurfaceParameters(long jarg1);
  public final static native void set_dContact_surface(long jarg1, long jarg2);
  public final static native long get_dContact_surface(long jarg1);
  public final static native void set_dContact_geom(long jarg1, long jarg2);
  public final static native long get_dContact_geom(long jarg1);
  public final static native void set_dContact_fdir1(long jarg1, long jarg2);
  public final static native long get_dContact_fdir1(long jarg1);
  public final static native void set_dContactGeom_pos(long jarg1, long jarg2);
  public final static native long get_dContactGeom_pos(long jarg1);
  public final static native void set_dContactGeom_normal(long jarg1, long jarg2);
  public final static native long get_dContactGeom_normal(long jarg1);
  public final static native void set_dContactGeom_g1(long jarg1, long jarg2);
  public final static native long get_dContactGeom_g1(long jarg1);
  public final static native void set_dContactGeom_g2(long jarg1, long jarg2);
  public final static native long get_dContactGeom_g2(long jarg1);
  public final static native void set_dGeomClass_collider(long jarg1, long jarg2);
  public final static native long get_dGeomClass_collider(long jarg1);
  public final static native void set_dGeomClass_aabb(long jarg1, long jarg2);
  public final static native long get_dGeomClass_aabb(long jarg1);
  public final static native void set_dGeomClass_aabb_test(long jarg1, long jarg2);
  public final static native long get_dGeomClass_aabb_test(long jarg1);
  public final static native void set_dGeomClass_dtor(long jarg1, long jarg2);
  public final static native long get_dGeomClass_dtor(long jarg1);
  public final static native void set_dJointFeedback_f1(long jarg1, long jarg2);
  public final static native long get_dJointFeedback_f1(long jarg1);
  public final static native void set_dJointFeedback_f2(long jarg1, long jarg2);
  public final static native long get_dJointFeedback_f2(long jarg1);
  public final static native void set_dJointFeedback_t1(long jarg1, long jarg2);
  public final static native long get_dJointFeedback_t1(long jarg1);
  public final static native void set_dJointFeedback_t2(long jarg1, long jarg2);
  public final static native long get_dJointFeedback_t2(long jarg1);
  public final static native void set_dMass_c(long jarg1, long jarg2);
  public final static native long get_dMass_c(long jarg1);
  public final static native void set_dMass_I(long jarg1, long jarg2);
  public final static native long get_dMass_I(long jarg1);
  public final static native void set_dContactGeom_depth(long jarg1, float jarg2);
  public final static native float get_dContactGeom_depth(long jarg1);
  public final static native void set_dMass_mass(long jarg1, float jarg2);
  public final static native float get_dMass_mass(long jarg1);
  public final static native void set_dSurfaceParameters_mu(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_mu(long jarg1);
  public final static native void set_dSurfaceParameters_mu2(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_mu2(long jarg1);
  public final static native void set_dSurfaceParameters_bounce(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_bounce(long jarg1);
  public final static native void set_dSurfaceParameters_bounce_vel(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_bounce_vel(long jarg1);
  public final static native void set_dSurfaceParameters_soft_erp(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_soft_erp(long jarg1);
  public final static native void set_dSurfaceParameters_soft_cfm(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_soft_cfm(long jarg1);
  public final static native void set_dSurfaceParameters_motion1(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_motion1(long jarg1);
  public final static native void set_dSurfaceParameters_motion2(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_motion2(long jarg1);
  public final static native void set_dSurfaceParameters_slip1(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_slip1(long jarg1);
  public final static native void set_dSurfaceParameters_slip2(long jarg1, float jarg2);
  public final static native float get_dSurfaceParameters_slip2(long jarg1);
  public final static native void set_dGeomClass_bytes(long jarg1, int jarg2);
  public final static native int get_dGeomClass_bytes(long jarg1);
  public final static native void set_dSurfaceParameters_mode(long jarg1, int jarg2);
  public final static native int get_dSurfaceParameters_mode(long jarg1);
  public final static native long dMass_getCPtr(long jarg1);
}
