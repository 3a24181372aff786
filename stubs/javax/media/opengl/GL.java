/*
 * Offers the JOGL 1 GL calls and constants the game uses, handing each call to the JOGL 2 GL2 it
 * was built with and taking each constant's value from GL2.
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: the GL calls and constants the game names, each handed
 * on to the GL2 of the context that GLCanvas draws with.
 */
public class GL {
	public static final int GL_AMBIENT = GL2.GL_AMBIENT;
	public static final int GL_AMBIENT_AND_DIFFUSE = GL2.GL_AMBIENT_AND_DIFFUSE;
	public static final int GL_BACK = GL2.GL_BACK;
	public static final int GL_CCW = GL2.GL_CCW;
	public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
	public static final int GL_COMPILE = GL2.GL_COMPILE;
	public static final int GL_CONSTANT_ATTENUATION = GL2.GL_CONSTANT_ATTENUATION;
	public static final int GL_CULL_FACE = GL2.GL_CULL_FACE;
	public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
	public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
	public static final int GL_DIFFUSE = GL2.GL_DIFFUSE;
	public static final int GL_EMISSION = GL2.GL_EMISSION;
	public static final int GL_FILL = GL2.GL_FILL;
	public static final int GL_FRONT = GL2.GL_FRONT;
	public static final int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
	public static final int GL_LIGHT0 = GL2.GL_LIGHT0;
	public static final int GL_LIGHT1 = GL2.GL_LIGHT1;
	public static final int GL_LIGHT2 = GL2.GL_LIGHT2;
	public static final int GL_LIGHTING = GL2.GL_LIGHTING;
	public static final int GL_LIGHT_MODEL_AMBIENT = GL2.GL_LIGHT_MODEL_AMBIENT;
	public static final int GL_LIGHT_MODEL_COLOR_CONTROL = GL2.GL_LIGHT_MODEL_COLOR_CONTROL;
	public static final int GL_LIGHT_MODEL_LOCAL_VIEWER = GL2.GL_LIGHT_MODEL_LOCAL_VIEWER;
	public static final int GL_LIGHT_MODEL_TWO_SIDE = GL2.GL_LIGHT_MODEL_TWO_SIDE;
	public static final int GL_LINEAR = GL2.GL_LINEAR;
	public static final int GL_LINEAR_ATTENUATION = GL2.GL_LINEAR_ATTENUATION;
	public static final int GL_LINES = GL2.GL_LINES;
	public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
	public static final int GL_NICEST = GL2.GL_NICEST;
	public static final int GL_PERSPECTIVE_CORRECTION_HINT = GL2.GL_PERSPECTIVE_CORRECTION_HINT;
	public static final int GL_POINTS = GL2.GL_POINTS;
	public static final int GL_POSITION = GL2.GL_POSITION;
	public static final int GL_PROJECTION = GL2.GL_PROJECTION;
	public static final int GL_QUADRATIC_ATTENUATION = GL2.GL_QUADRATIC_ATTENUATION;
	public static final int GL_QUADS = GL2.GL_QUADS;
	public static final int GL_RENDERER = GL2.GL_RENDERER;
	public static final int GL_REPEAT = GL2.GL_REPEAT;
	public static final int GL_SEPARATE_SPECULAR_COLOR = GL2.GL_SEPARATE_SPECULAR_COLOR;
	public static final int GL_SHININESS = GL2.GL_SHININESS;
	public static final int GL_SMOOTH = GL2.GL_SMOOTH;
	public static final int GL_SPECULAR = GL2.GL_SPECULAR;
	public static final int GL_SPOT_CUTOFF = GL2.GL_SPOT_CUTOFF;
	public static final int GL_SPOT_DIRECTION = GL2.GL_SPOT_DIRECTION;
	public static final int GL_SPOT_EXPONENT = GL2.GL_SPOT_EXPONENT;
	public static final int GL_TEXTURE_2D = GL2.GL_TEXTURE_2D;
	public static final int GL_TEXTURE_MAG_FILTER = GL2.GL_TEXTURE_MAG_FILTER;
	public static final int GL_TEXTURE_MIN_FILTER = GL2.GL_TEXTURE_MIN_FILTER;
	public static final int GL_TEXTURE_WRAP_S = GL2.GL_TEXTURE_WRAP_S;
	public static final int GL_TEXTURE_WRAP_T = GL2.GL_TEXTURE_WRAP_T;
	public static final int GL_TRIANGLES = GL2.GL_TRIANGLES;
	public static final int GL_VENDOR = GL2.GL_VENDOR;
	public static final int GL_VERSION = GL2.GL_VERSION;

	private final GL2 gl;

	/**
	 * In JOGL 1, GL is an interface supplied by the drawable, with many more methods. Here it is a
	 * class around one GL2 and has only the methods below.
	 */
	GL(GL2 gl) {
		this.gl = gl;
	}

	public void glBegin(int mode) {
		gl.glBegin(mode);
	}

	public void glCallList(int list) {
		gl.glCallList(list);
	}

	public void glClear(int mask) {
		gl.glClear(mask);
	}

	public void glColor3f(float red, float green, float blue) {
		gl.glColor3f(red, green, blue);
	}

	public void glCullFace(int mode) {
		gl.glCullFace(mode);
	}

	public void glDisable(int cap) {
		gl.glDisable(cap);
	}

	public void glEnable(int cap) {
		gl.glEnable(cap);
	}

	public void glEnd() {
		gl.glEnd();
	}

	public void glEndList() {
		gl.glEndList();
	}

	public void glFlush() {
		gl.glFlush();
	}

	public void glFrontFace(int mode) {
		gl.glFrontFace(mode);
	}

	public int glGenLists(int range) {
		return gl.glGenLists(range);
	}

	public String glGetString(int name) {
		return gl.glGetString(name);
	}

	public void glHint(int target, int mode) {
		gl.glHint(target, mode);
	}

	public void glLightModelfv(int pname, float[] params, int offset) {
		gl.glLightModelfv(pname, params, offset);
	}

	public void glLightModeli(int pname, int param) {
		gl.glLightModeli(pname, param);
	}

	public void glLightf(int light, int pname, float param) {
		gl.glLightf(light, pname, param);
	}

	public void glLightfv(int light, int pname, float[] params, int offset) {
		gl.glLightfv(light, pname, params, offset);
	}

	public void glLoadIdentity() {
		gl.glLoadIdentity();
	}

	public void glMaterialf(int face, int pname, float param) {
		gl.glMaterialf(face, pname, param);
	}

	public void glMaterialfv(int face, int pname, float[] params, int offset) {
		gl.glMaterialfv(face, pname, params, offset);
	}

	public void glMateriali(int face, int pname, int param) {
		gl.glMateriali(face, pname, param);
	}

	public void glMatrixMode(int mode) {
		gl.glMatrixMode(mode);
	}

	public void glMultMatrixf(float[] m, int offset) {
		gl.glMultMatrixf(m, offset);
	}

	public void glNewList(int list, int mode) {
		gl.glNewList(list, mode);
	}

	public void glNormal3f(float nx, float ny, float nz) {
		gl.glNormal3f(nx, ny, nz);
	}

	public void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {
		gl.glOrtho(left, right, bottom, top, zNear, zFar);
	}

	public void glPointSize(float size) {
		gl.glPointSize(size);
	}

	public void glPolygonMode(int face, int mode) {
		gl.glPolygonMode(face, mode);
	}

	public void glPopMatrix() {
		gl.glPopMatrix();
	}

	public void glPushMatrix() {
		gl.glPushMatrix();
	}

	public void glRasterPos2i(int x, int y) {
		gl.glRasterPos2i(x, y);
	}

	public void glRotatef(float angle, float x, float y, float z) {
		gl.glRotatef(angle, x, y, z);
	}

	public void glScalef(float x, float y, float z) {
		gl.glScalef(x, y, z);
	}

	public void glShadeModel(int mode) {
		gl.glShadeModel(mode);
	}

	public void glTexCoord2f(float s, float t) {
		gl.glTexCoord2f(s, t);
	}

	public void glTexParameteri(int target, int pname, int param) {
		gl.glTexParameteri(target, pname, param);
	}

	public void glTranslatef(float x, float y, float z) {
		gl.glTranslatef(x, y, z);
	}

	public void glVertex3f(float x, float y, float z) {
		gl.glVertex3f(x, y, z);
	}

	public void glViewport(int x, int y, int width, int height) {
		gl.glViewport(x, y, width, height);
	}
}
