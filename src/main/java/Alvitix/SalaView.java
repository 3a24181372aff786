/*
 * Draws a box-shaped room made of six inward-facing textured quads, with four BoxView objects
 * placed inside it. init must run first, with a GL context, because it builds and initialises the
 * boxes and loads the six face textures. drawSala then translates to pos and scales the -1..1 cube
 * by half of size, so the room spans size. It draws the boxes in that scaled frame, sets a white
 * material, and emits each face with its own texture and tiling.
 */
package Alvitix;

import Controle.TextureLoader;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.vecmath.Vector3f;

public class SalaView {
    /**
     * Full room extent on each axis. drawSala scales by half of it because the faces span -1..1.
     * init also divides by it, so it must be set before init.
     */
    private float[] size = {1.0f,1.0f,1.0f};
    private float[] rotate = {0.0f,0.0f,0.0f};
    private Vector3f pos = new Vector3f();
    
    /**
     * One texture per face, loaded from the path with the same index in texName. Slot order is
     * floor, x=-1 wall, z=-1 wall, x=+1 wall, z=+1 wall, ceiling.
     */
    private Texture[] myTex = new Texture[6];
    private String[] texName = {"/images/WDPARQ2.jpg", "/images/STUCCO1.JPG", "/images/Common 5-512.jpg", "/images/STUCCO1.JPG", "/images/Common 5-512.jpg", "/images/CONCWHIT.jpg"};
    /**
     * Repeat counts per face as {s, t}. Each face's texture coordinates run from 0 to these
     * values, e.g. the floor spans 0..4 in both directions and the walls 0..4 by 0..2.
     */
    private float[][] texTile = {{4f,4f}, {4f,2f}, {4f,2f}, {4f,2f}, {4f,2f}, {4f,4f}};
    
    private float[] mat_ambient = new float[4];
    private float[] mat_diffuse = new float[4];
    private float[] mat_specular = new float[4];
    private float mat_shininess;
    private float[] mat_emission = new float[4];
    
    private float[] cor = new float[4];
    
    private BoxView porta;
    private BoxView[] rack = new BoxView[2];
    private BoxView quadro;
    
    public SalaView() {
        this.pos.x=0.0f;
        this.pos.y=0.0f;
        this.pos.z=0.0f;
    }
    
    /**
     * Box sizes and positions are divided by size as it is read now, so a later setSize rescales
     * the room but not these settings.
     */
    public void init(GLAutoDrawable drawable) {
        porta = new BoxView();
        porta.setSize(0.3f,1.75f,1f/size[2]);
        porta.setAmbiente(1f,1f,1f);
        porta.setPos(-0.7f,-1f+1.75f/2f,(1.0f-1f/size[2]));
        porta.setTextureName("/images/porta.jpg");
        porta.init(drawable);
        
        rack[0] = new BoxView();
        rack[0].setSize(3.0f/size[0],0.05f,0.2f);
        rack[0].setAmbiente(1f,1f,1f);
        rack[0].setPos(1.0f-1.5f/size[0],0.15f,0.0f);
        rack[0].setTextureName("/images/BUBING_2.jpg");
        rack[0].init(drawable);
        
        rack[1] = new BoxView();
        rack[1].setSize(3.0f/size[0],0.05f,0.2f);
        rack[1].setAmbiente(1f,1f,1f);
        rack[1].setPos(1.0f-1.5f/size[0],0.55f,0.0f);
        rack[1].setTextureName("/images/BUBING_2.jpg");
        rack[1].init(drawable);
        
        quadro = new BoxView();
        quadro.setSize(50f/size[0],37.5f/size[1],1f/size[2]);
        quadro.setPos(-0.5f,0.2f,-(1.0f-1f/size[2]));
        quadro.setTextureName("/images/Yellow.jpg");
        quadro.setAmbiente(0.8f,0.8f,0.8f);
        quadro.setTileGeral(0,0);
        quadro.setTileFaceN(0,1,1);
        quadro.init(drawable);
        
        // Textures are loaded last, so until this call every myTex slot is null.
        loadTextures();
    }
    
    public void drawSala(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        
        // Values are reassigned on each call, so the arrays hold these constants whenever the
        // walls are drawn.
        this.mat_emission[0]=0;
        this.mat_emission[1]=0;
        this.mat_emission[2]=0;
        this.mat_emission[3]=1;
        this.mat_specular[0]=1;
        this.mat_specular[1]=1;
        this.mat_specular[2]=1;
        this.mat_specular[3]=1;
        this.mat_shininess=50;
        this.mat_ambient[0]=0.8f;
        this.mat_ambient[1]=0.8f;
        this.mat_ambient[2]=0.8f;
        this.mat_ambient[3]=1;
        this.mat_diffuse[0]=1;
        this.mat_diffuse[1]=1;
        this.mat_diffuse[2]=1;
        this.mat_diffuse[3]=1;
        
        // Opaque white, passed below as the walls' diffuse colour.
        cor[0]=cor[1]=cor[2]=cor[3]=1;
        
        gl.glPushMatrix();
        {
            gl.glTranslatef(pos.x, pos.y,pos.z);
            // With size {4,3,6} the scale is {2,1.5,3}, and the -1..1 cube becomes a 4 by 3 by 6
            // room centred on pos.
            gl.glScalef(size[0]/2f,  size[1]/2f,  size[2]/2f);
            
            // The boxes are drawn inside the same translate and scale, so their coordinates are in
            // the room's -1..1 frame.
            porta.drawBox(drawable);
            rack[0].drawBox(drawable);
            rack[1].drawBox(drawable);
            quadro.drawBox(drawable);
            
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT, mat_ambient,0);
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_DIFFUSE, cor,0);
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, mat_specular,0);
            gl.glMaterialf(GL.GL_FRONT, GL.GL_SHININESS, mat_shininess);
            gl.glMaterialfv(GL.GL_FRONT, GL.GL_EMISSION, mat_emission,0);
            
            // When a slot is null, the face is drawn with lighting and material only, because
            // texturing stays disabled.
            if(	myTex[0]	!= null)	myTex[0].bind();
            if(	myTex[0] 	   	!= null)	gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glBegin(GL.GL_QUADS);
            {
                // Floor at y=-1 with its normal pointing up into the room. Each face's normal
                // likewise points inward, so the walls are lit from inside.
                gl.glNormal3f(0,1,0);
                gl.glTexCoord2f(0,texTile[0][1]);		gl.glVertex3f(-1,-1,+1);
                gl.glTexCoord2f(texTile[0][0], texTile[0][1]);	gl.glVertex3f(+1,-1,+1);
                gl.glTexCoord2f(texTile[0][0], 0);		gl.glVertex3f(+1,-1,-1);
                gl.glTexCoord2f(0,0);				gl.glVertex3f(-1,-1,-1);
            }
            gl.glEnd();
            // Texturing is disabled after each face, so a face whose texture slot is null does not
            // pick up the previous binding.
            if(	myTex[0] 	!= null)	gl.glDisable(GL.GL_TEXTURE_2D);
            if(	myTex[1]	!= null)	myTex[1].bind();
            if(	myTex[1] 	   	!= null)	gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glBegin(GL.GL_QUADS);
            {
                gl.glNormal3f(1,0,0);
                gl.glTexCoord2f(0,texTile[1][1]);		gl.glVertex3f(-1,-1,1);
                gl.glTexCoord2f(texTile[1][0], texTile[1][1]);	gl.glVertex3f(-1,-1,-1);
                gl.glTexCoord2f(texTile[1][0], 0);		gl.glVertex3f(-1,+1,-1);
                gl.glTexCoord2f(0,0);				gl.glVertex3f(-1,+1,+1);
            }
            gl.glEnd();
            if(	myTex[1] 	!= null)	gl.glDisable(GL.GL_TEXTURE_2D);
            if(	myTex[2]	!= null)	myTex[2].bind();
            if(	myTex[2] 	   	!= null)	gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glBegin(GL.GL_QUADS);
            {			
                gl.glNormal3f(0,0,1);
                gl.glTexCoord2f(0,texTile[2][1]);		gl.glVertex3f(-1,-1,-1);
                gl.glTexCoord2f(texTile[2][0], texTile[2][1]); 	gl.glVertex3f(+1,-1,-1);
                gl.glTexCoord2f(texTile[2][0], 0);		gl.glVertex3f(+1,+1,-1);
                gl.glTexCoord2f(0,0);				gl.glVertex3f(-1,+1,-1);
            }
            gl.glEnd();
            if(	myTex[2] 	!= null)	gl.glDisable(GL.GL_TEXTURE_2D);
            if(	myTex[3]	!= null)	myTex[3].bind();
            if(	myTex[3] 	   	!= null)	gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glBegin(GL.GL_QUADS);
            {
                gl.glNormal3f(-1,0,0);
                gl.glTexCoord2f(0,texTile[3][1]);		gl.glVertex3f(+1,-1,-1);
                gl.glTexCoord2f(texTile[3][0], texTile[3][1]);	gl.glVertex3f(+1,-1,1);
                gl.glTexCoord2f(texTile[3][0], 0);		gl.glVertex3f(+1,+1,1);
                gl.glTexCoord2f(0,0);				gl.glVertex3f(+1,+1,-1);
            }
            gl.glEnd();
            if(	myTex[3] 	!= null)	gl.glDisable(GL.GL_TEXTURE_2D);
            if(	myTex[4]	!= null)	myTex[4].bind();
            if(	myTex[4] 	   	!= null)	gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glBegin(GL.GL_QUADS);
            {	
                gl.glNormal3f(0,0,-1);
                gl.glTexCoord2f(0,texTile[4][1]);		gl.glVertex3f(+1,-1,+1);
                gl.glTexCoord2f(texTile[4][0], texTile[4][1]);	gl.glVertex3f(-1,-1,+1);
                gl.glTexCoord2f(texTile[4][0], 0);		gl.glVertex3f(-1,+1,+1);
                gl.glTexCoord2f(0,0);				gl.glVertex3f(+1,+1,+1);
            }
            gl.glEnd();
            if(	myTex[4] 	!= null)	gl.glDisable(GL.GL_TEXTURE_2D);
            if(	myTex[5]	!= null)	myTex[5].bind();
            if(	myTex[5] 	   	!= null)	gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glBegin(GL.GL_QUADS);
            {
                // Ceiling at y=+1, with its normal pointing down.
                gl.glNormal3f(0,-1,0);
                gl.glTexCoord2f(0,texTile[5][1]);		gl.glVertex3f(-1,+1,-1);
                gl.glTexCoord2f(texTile[5][0], texTile[5][1]);	gl.glVertex3f(+1,+1,-1);
                gl.glTexCoord2f(texTile[5][0], 0);	gl.glVertex3f(+1,+1,+1);
                gl.glTexCoord2f(0,0);				gl.glVertex3f(-1,+1,+1);
            }
            gl.glEnd();
            if(	myTex[5] 	!= null)	gl.glDisable(GL.GL_TEXTURE_2D);
        }
        gl.glPopMatrix();
        
        
        gl.glPushMatrix();
        {
            gl.glTranslatef(pos.x, pos.y,pos.z);
        }
        gl.glPopMatrix();
    }
    
    
    public void setSize(float newSizeX, float newSizeY, float newSizeZ) {
        this.size[0] = newSizeX;
        this.size[1] = newSizeY;
        this.size[2] = newSizeZ;
    }
    
    public void setPos(float newPosX, float newPosY, float newPosZ) {
        this.pos.x = newPosX;
        this.pos.y = newPosY;
        this.pos.z = newPosZ;
    }
    
    public void setRotate(float x, float y, float z) {
        this.rotate[0] = x;
        this.rotate[1] = y;
        this.rotate[2] = z;
    }
    
    /**
     * Keeps the caller's vector itself, so later changes to it move the room without another
     * setter call, and setPos then writes into that shared vector.
     */
    public void setPosV(Vector3f newPos) {
        this.pos = newPos;
    }
    
    private void loadTextures() {
        for (int i=0;i<texName.length;i++) {
            // getResource resolves the path on the classpath, and the leading slash makes it
            // absolute from the classpath root.
            myTex[i] = TextureLoader.loadTexture(getClass().getResource(texName[i]));
        }
    }
}
