package javax.media.opengl;

import com.jogamp.opengl.GLProfile;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: JOGL 1's capabilities are JOGL 2's for the GL2
 * profile, the fixed-function pipeline the game draws with.
 */
public class GLCapabilities extends com.jogamp.opengl.GLCapabilities {
	public GLCapabilities() {
		super(GLProfile.get(GLProfile.GL2));
	}
}
