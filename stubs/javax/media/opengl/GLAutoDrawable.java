package javax.media.opengl;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: the drawable a GLEventListener is handed; GLCanvas
 * makes one of itself.
 */
public interface GLAutoDrawable {
	GL getGL();

	void display();

	void addKeyListener(KeyListener listener);

	void addMouseListener(MouseListener listener);

	void addMouseMotionListener(MouseMotionListener listener);

	void addMouseWheelListener(MouseWheelListener listener);
}
