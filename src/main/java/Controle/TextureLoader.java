/*
 * Loads a JPEG texture from a URL through JOGL's TextureIO, without mipmaps, and sets it to tile
 * with linear filtering.
 */
package Controle;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import java.net.URL;

import javax.media.opengl.GL;

public class TextureLoader {

  public static Texture loadTexture( URL myUrl) {
    Texture tex=null;
    
    if (myUrl!=null) {
      try {
        tex=TextureIO.newTexture( myUrl, false, ".jpg" );
        tex.setTexParameteri( GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT );
        tex.setTexParameteri( GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT );
        tex.setTexParameteri( GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
        tex.setTexParameteri( GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);

      }
      catch( Exception e) {
        // Any failure is only printed, so the caller gets null, just as it does for a null URL.
        System.out.println("ERRO carregando textura "+myUrl);
      }
    }
    
    return tex;
  }
}
