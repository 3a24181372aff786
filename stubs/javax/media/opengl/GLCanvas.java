package javax.media.opengl;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: the AWT canvas of JOGL 2, which takes JOGL 1
 * listeners and hands them a JOGL 1 drawable of itself, whose GL draws on the canvas' context.
 */
public class GLCanvas extends com.jogamp.opengl.awt.GLCanvas {
	private static final long serialVersionUID = 1L;

	private final GLAutoDrawable drawable = new GLAutoDrawable() {
		public GL getGL() {
			return new GL(GLCanvas.this.getGL().getGL2());
		}

		public void display() {
			GLCanvas.this.display();
		}

		/**
		 * An AWT canvas takes no keyboard focus of its own accord, so one that is to hear keys asks
		 * for it.
		 */
		public void addKeyListener(KeyListener listener) {
			GLCanvas.this.addKeyListener(listener);
			GLCanvas.this.requestFocusInWindow();
		}

		public void addMouseListener(MouseListener listener) {
			GLCanvas.this.addMouseListener(listener);
		}

		public void addMouseMotionListener(MouseMotionListener listener) {
			GLCanvas.this.addMouseMotionListener(listener);
		}

		public void addMouseWheelListener(MouseWheelListener listener) {
			GLCanvas.this.addMouseWheelListener(listener);
		}
	};

	public GLCanvas(GLCapabilities capabilities) {
		super(capabilities);
	}

	public void addGLEventListener(final GLEventListener listener) {
		addGLEventListener(new com.jogamp.opengl.GLEventListener() {
			public void init(com.jogamp.opengl.GLAutoDrawable glDrawable) {
				listener.init(drawable);
			}

			public void display(com.jogamp.opengl.GLAutoDrawable glDrawable) {
				listener.display(drawable);
			}

			public void reshape(com.jogamp.opengl.GLAutoDrawable glDrawable, int x, int y, int width, int height) {
				listener.reshape(drawable, x, y, width, height);
			}

			public void dispose(com.jogamp.opengl.GLAutoDrawable glDrawable) {
			}
		});
	}
}
