/*
 * Only these GLU calls and the two quadric-side constants are offered, unlike JOGL 1's GLU, which
 * carries the whole GLU library; each call goes through JOGL 2's GLUgl2 and so needs a current GL2
 * context.
 */
package javax.media.opengl.glu;

import com.jogamp.opengl.glu.gl2.GLUgl2;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: the GLU calls the game makes, in JOGL 1's forms, each
 * handed on to JOGL 2's GLU for the current context.
 */
public class GLU {
	public static final int GLU_INSIDE = com.jogamp.opengl.glu.GLU.GLU_INSIDE;
	public static final int GLU_OUTSIDE = com.jogamp.opengl.glu.GLU.GLU_OUTSIDE;

	private final GLUgl2 glu = new GLUgl2();

	public void gluLookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY,
			double centerZ, double upX, double upY, double upZ) {
		glu.gluLookAt(eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
	}

	public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
		glu.gluPerspective(fovy, aspect, zNear, zFar);
	}

	public GLUquadric gluNewQuadric() {
		return new GLUquadric(glu.gluNewQuadric());
	}

	public void gluQuadricTexture(GLUquadric quad, boolean texture) {
		glu.gluQuadricTexture(quad.quadric, texture);
	}

	public void gluQuadricOrientation(GLUquadric quad, int orientation) {
		glu.gluQuadricOrientation(quad.quadric, orientation);
	}

	public void gluSphere(GLUquadric quad, double radius, int slices, int stacks) {
		glu.gluSphere(quad.quadric, radius, slices, stacks);
	}

	public void gluCylinder(GLUquadric quad, double base, double top, double height, int slices, int stacks) {
		glu.gluCylinder(quad.quadric, base, top, height, slices, stacks);
	}

	public void gluDisk(GLUquadric quad, double inner, double outer, int slices, int loops) {
		glu.gluDisk(quad.quadric, inner, outer, slices, loops);
	}
}
