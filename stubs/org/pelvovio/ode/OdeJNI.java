package org.pelvovio.ode;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the ODE binding: the JNI bridge that the struct wrappers of this package call, done
 * in Java, as the native library behind it cannot be had. Each struct is a zeroed buffer of its
 * size in ODE's single-precision layout (4-byte floats and ints, 8-byte pointers), at an address
 * of its own; an address inside a struct reaches that struct's memory, so the address of an
 * embedded array or struct is a view into it.
 */
public class OdeJNI {
  /** Sizes of the structs and members in bytes, and where the contact's geometry starts. */
  private static final int VECTOR = 16, SURFACE = 44, CONTACT_GEOM = 56, CONTACT_GEOM_AT = 48,
      CONTACT = 120, MASS = 68, JOINT_FEEDBACK = 64, GEOM_CLASS = 40;

  /** The live structs by base address. */
  private static final TreeMap<Long, ByteBuffer> structs = new TreeMap<Long, ByteBuffer>();
  private static long next = 0x1000;

  /**
   * Addresses are never reused, unlike those of native allocation: each struct takes the next
   * slot, rounded up to 8 bytes. For example, a 44-byte surface at 0x1000 moves next to 0x1000 +
   * ((44 + 7) & ~7) = 0x1030.
   */
  private static synchronized long alloc(int bytes) {
    long address = next;
    next += (bytes + 7) & ~7;
    // ByteBuffer.allocate gives zeroed memory in big-endian order, not the platform's native
    // order. This does not show, as only this class's private accessors read and write the bytes.
    structs.put(address, ByteBuffer.allocate(bytes));
    return address;
  }

  private static synchronized void free(long address) {
    structs.remove(address);
  }

  /** The memory of the struct that holds the address, from that address on. */
  private static synchronized ByteBuffer at(long address) {
    Map.Entry<Long, ByteBuffer> struct = structs.floorEntry(address);
    return struct.getValue().duplicate().position((int) (address - struct.getKey())).slice();
  }

  private static void copy(long to, long from, int bytes) {
    at(to).put(at(from).limit(bytes));
  }

  public final static long new_dContact() { return alloc(CONTACT); }
  public final static void delete_dContact(long jarg1) { free(jarg1); }
  public final static long new_dContactGeom() { return alloc(CONTACT_GEOM); }
  public final static void delete_dContactGeom(long jarg1) { free(jarg1); }
  public final static long new_dGeomClass() { return alloc(GEOM_CLASS); }
  public final static void delete_dGeomClass(long jarg1) { free(jarg1); }
  public final static long new_dJointFeedback() { return alloc(JOINT_FEEDBACK); }
  public final static void delete_dJointFeedback(long jarg1) { free(jarg1); }
  public final static long new_dMass() { return alloc(MASS); }
  public final static void delete_dMass(long jarg1) { free(jarg1); }
  public final static long new_dSurfaceParameters() { return alloc(SURFACE); }
  public final static void delete_dSurfaceParameters(long jarg1) { free(jarg1); }
  public final static void set_dContact_surface(long jarg1, long jarg2) { copy(jarg1, jarg2, SURFACE); }
  public final static long get_dContact_surface(long jarg1) { return jarg1; }
  public final static void set_dContact_geom(long jarg1, long jarg2) { copy(jarg1 + CONTACT_GEOM_AT, jarg2, CONTACT_GEOM); }
  public final static long get_dContact_geom(long jarg1) { return jarg1 + CONTACT_GEOM_AT; }
  public final static void set_dContact_fdir1(long jarg1, long jarg2) { copy(jarg1 + CONTACT_GEOM_AT + CONTACT_GEOM, jarg2, VECTOR); }
  public final static long get_dContact_fdir1(long jarg1) { return jarg1 + CONTACT_GEOM_AT + CONTACT_GEOM; }
  public final static void set_dContactGeom_pos(long jarg1, long jarg2) { copy(jarg1, jarg2, VECTOR); }
  public final static long get_dContactGeom_pos(long jarg1) { return jarg1; }
  public final static void set_dContactGeom_normal(long jarg1, long jarg2) { copy(jarg1 + VECTOR, jarg2, VECTOR); }
  public final static long get_dContactGeom_normal(long jarg1) { return jarg1 + VECTOR; }
  public final static void set_dContactGeom_g1(long jarg1, long jarg2) { at(jarg1 + 40).putLong(0, jarg2); }
  public final static long get_dContactGeom_g1(long jarg1) { return at(jarg1 + 40).getLong(0); }
  public final static void set_dContactGeom_g2(long jarg1, long jarg2) { at(jarg1 + 48).putLong(0, jarg2); }
  public final static long get_dContactGeom_g2(long jarg1) { return at(jarg1 + 48).getLong(0); }
  public final static void set_dGeomClass_collider(long jarg1, long jarg2) { at(jarg1 + 8).putLong(0, jarg2); }
  public final static long get_dGeomClass_collider(long jarg1) { return at(jarg1 + 8).getLong(0); }
  public final static void set_dGeomClass_aabb(long jarg1, long jarg2) { at(jarg1 + 16).putLong(0, jarg2); }
  public final static long get_dGeomClass_aabb(long jarg1) { return at(jarg1 + 16).getLong(0); }
  public final static void set_dGeomClass_aabb_test(long jarg1, long jarg2) { at(jarg1 + 24).putLong(0, jarg2); }
  public final static long get_dGeomClass_aabb_test(long jarg1) { return at(jarg1 + 24).getLong(0); }
  public final static void set_dGeomClass_dtor(long jarg1, long jarg2) { at(jarg1 + 32).putLong(0, jarg2); }
  public final static long get_dGeomClass_dtor(long jarg1) { return at(jarg1 + 32).getLong(0); }
  public final static void set_dJointFeedback_f1(long jarg1, long jarg2) { copy(jarg1, jarg2, VECTOR); }
  public final static long get_dJointFeedback_f1(long jarg1) { return jarg1; }
  public final static void set_dJointFeedback_f2(long jarg1, long jarg2) { copy(jarg1 + 2 * VECTOR, jarg2, VECTOR); }
  public final static long get_dJointFeedback_f2(long jarg1) { return jarg1 + 2 * VECTOR; }
  public final static void set_dJointFeedback_t1(long jarg1, long jarg2) { copy(jarg1 + VECTOR, jarg2, VECTOR); }
  public final static long get_dJointFeedback_t1(long jarg1) { return jarg1 + VECTOR; }
  public final static void set_dJointFeedback_t2(long jarg1, long jarg2) { copy(jarg1 + 3 * VECTOR, jarg2, VECTOR); }
  public final static long get_dJointFeedback_t2(long jarg1) { return jarg1 + 3 * VECTOR; }
  public final static void set_dMass_c(long jarg1, long jarg2) { copy(jarg1 + 4, jarg2, VECTOR); }
  public final static long get_dMass_c(long jarg1) { return jarg1 + 4; }
  public final static void set_dMass_I(long jarg1, long jarg2) { copy(jarg1 + 4 + VECTOR, jarg2, 3 * VECTOR); }
  public final static long get_dMass_I(long jarg1) { return jarg1 + 4 + VECTOR; }
  public final static void set_dContactGeom_depth(long jarg1, float jarg2) { at(jarg1 + 2 * VECTOR).putFloat(0, jarg2); }
  public final static float get_dContactGeom_depth(long jarg1) { return at(jarg1 + 2 * VECTOR).getFloat(0); }
  public final static void set_dMass_mass(long jarg1, float jarg2) { at(jarg1).putFloat(0, jarg2); }
  public final static float get_dMass_mass(long jarg1) { return at(jarg1).getFloat(0); }
  public final static void set_dSurfaceParameters_mu(long jarg1, float jarg2) { at(jarg1 + 4).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_mu(long jarg1) { return at(jarg1 + 4).getFloat(0); }
  public final static void set_dSurfaceParameters_mu2(long jarg1, float jarg2) { at(jarg1 + 8).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_mu2(long jarg1) { return at(jarg1 + 8).getFloat(0); }
  public final static void set_dSurfaceParameters_bounce(long jarg1, float jarg2) { at(jarg1 + 12).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_bounce(long jarg1) { return at(jarg1 + 12).getFloat(0); }
  public final static void set_dSurfaceParameters_bounce_vel(long jarg1, float jarg2) { at(jarg1 + 16).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_bounce_vel(long jarg1) { return at(jarg1 + 16).getFloat(0); }
  public final static void set_dSurfaceParameters_soft_erp(long jarg1, float jarg2) { at(jarg1 + 20).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_soft_erp(long jarg1) { return at(jarg1 + 20).getFloat(0); }
  public final static void set_dSurfaceParameters_soft_cfm(long jarg1, float jarg2) { at(jarg1 + 24).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_soft_cfm(long jarg1) { return at(jarg1 + 24).getFloat(0); }
  public final static void set_dSurfaceParameters_motion1(long jarg1, float jarg2) { at(jarg1 + 28).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_motion1(long jarg1) { return at(jarg1 + 28).getFloat(0); }
  public final static void set_dSurfaceParameters_motion2(long jarg1, float jarg2) { at(jarg1 + 32).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_motion2(long jarg1) { return at(jarg1 + 32).getFloat(0); }
  public final static void set_dSurfaceParameters_slip1(long jarg1, float jarg2) { at(jarg1 + 36).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_slip1(long jarg1) { return at(jarg1 + 36).getFloat(0); }
  public final static void set_dSurfaceParameters_slip2(long jarg1, float jarg2) { at(jarg1 + 40).putFloat(0, jarg2); }
  public final static float get_dSurfaceParameters_slip2(long jarg1) { return at(jarg1 + 40).getFloat(0); }
  public final static void set_dGeomClass_bytes(long jarg1, int jarg2) { at(jarg1).putInt(0, jarg2); }
  public final static int get_dGeomClass_bytes(long jarg1) { return at(jarg1).getInt(0); }
  public final static void set_dSurfaceParameters_mode(long jarg1, int jarg2) { at(jarg1).putInt(0, jarg2); }
  public final static int get_dSurfaceParameters_mode(long jarg1) { return at(jarg1).getInt(0); }
  public final static long dMass_getCPtr(long jarg1) { return jarg1; }
}
