package com.sun.opengl.util.texture;

import com.jogamp.opengl.GLContext;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: a JOGL 2 texture whose calls act on the current
 * context, as JOGL 1's did.
 */
public class Texture {
	private final com.jogamp.opengl.util.texture.Texture texture;

	Texture(com.jogamp.opengl.util.texture.Texture texture) {
		this.texture = texture;
	}

	public void bind() {
		texture.bind(GLContext.getCurrentGL());
	}

	public void setTexParameteri(int parameterName, int value) {
		texture.setTexParameteri(GLContext.getCurrentGL(), parameterName, value);
	}
}
