package com.sun.opengl.util.texture;

import java.io.IOException;
import java.net.URL;

/**
 * Stand-in for the JOGL 1 API over JOGL 2: loads a texture through JOGL 2's TextureIO on the
 * current context.
 */
public class TextureIO {
	public static Texture newTexture(URL url, boolean mipmap, String fileSuffix) throws IOException {
		return new Texture(com.jogamp.opengl.util.texture.TextureIO.newTexture(url, mipmap, fileSuffix));
	}
}
