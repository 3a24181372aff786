package javax.media.opengl.glu;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: holds the JOGL 2 quadric that GLU.gluNewQuadric made.
 */
public class GLUquadric {
	final com.jogamp.opengl.glu.GLUquadric quadric;

	GLUquadric(com.jogamp.opengl.glu.GLUquadric quadric) {
		this.quadric = quadric;
	}
}
