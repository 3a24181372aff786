package javax.media.opengl;

import java.util.EventListener;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: the listener in JOGL 1's form. GLCanvas adapts it to
 * JOGL 2's listener; JOGL 2 sends no display-change event, so displayChanged is never called.
 */
public interface GLEventListener extends EventListener {
	void init(GLAutoDrawable drawable);

	void display(GLAutoDrawable drawable);

	void reshape(GLAutoDrawable drawable, int x, int y, int width, int height);

	void displayChanged(GLAutoDrawable drawable, boolean modeChanged, boolean deviceChanged);
}
