/*
 * Draws a textured, tapered rod built from GLU cylinders and disks, using a position, orientation
 * and offset set through setters. init must run before drawTaco, because it creates the quadric
 * and loads the texture named in texName. drawTaco translates to pos, applies the camera angles
 * and then the extra rotation, and finally moves distancia along the rotated z axis. Because of
 * that order, incDistancia slides the rod along its own axis.
 */
package Alvitix;

import Controle.TextureLoader;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;
import javax.vecmath.Vector3f;

public class TacoView {
    /**
     * Fraction of the length used by the narrow section at the base: with a length of 10, the
     * first 1 unit is the short section and the other 9 are the body.
     */
    private float RAZAO_PONTA= 0.1f; //variação de largura do taco
    private float raio1 = 1;
    private float raio2 = 2;
    private float comprimento = 10;
    private float[] rotate = {0,0,0};
    /**
     * Angles in degrees: index 1 is applied about y first, then index 0 about x.
     */
    private float[] rotateCamera = {0,0};
    /**
     * drawTaco does not read this flag; it is only stored and returned by getVisible.
     */
    private boolean visible = false;
    private Vector3f pos;
    /**
     * Starts black with alpha 0, and is used as the ambient and diffuse colour of the textured
     * body.
     */
    private float[] cor = new float[4];
    private float[] corPonta = {0.1f,0.1f,0.1f,1.0f};
    private float distancia;
    private Texture myTex;
    private GLUquadric quadric;
    private String texName;
    
    public TacoView() {
        this.pos = new Vector3f();
        cor[0]=0.0f;
        cor[1]=0.0f;
        cor[2]=0.0f;
        cor[3]=0.0f;
        this.texName = "/images/testetex.jpg";
    }
    
    public void init() {
        GLU glu = new GLU();
        quadric = glu.gluNewQuadric();	// create Quadratic Object
        glu.gluQuadricTexture(quadric, true);
        loadTextures();
    }
    
    public void drawTaco(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        GLU glu = new GLU();
        
        float[] especularidade = {0,0,0,1};
        
        gl.glPushMatrix();
        {
            gl.glTranslatef(pos.x,pos.y, pos.z);
            gl.glRotatef(rotateCamera[1],0f,1f,0f);
            gl.glRotatef(rotateCamera[0],1f,0f,0f);
            if (rotate[0]!=0f)
                gl.glRotatef(rotate[0],1f,0f,0f);
            if (rotate[1]!=0f)
                gl.glRotatef(rotate[1],0f,1f,0f);
            if (rotate[2]!=0f)
                gl.glRotatef(rotate[2],0f,0f,1f);
            
            // Applied after the rotations, so the offset runs along the rotated z axis rather than
            // world z.
            gl.glTranslatef(0,0,distancia);
            gl.glPushMatrix();
            {
                gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, cor,0);
                gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, especularidade,0);
                gl.glMateriali(GL.GL_FRONT,GL.GL_SHININESS,80);
                gl.glEnable(GL.GL_TEXTURE_2D);
                myTex.bind();
                // Skips the base section, so the body starts at comprimento*RAZAO_PONTA. With the
                // defaults, it runs from z=1 to z=10 and grows from radius 1.1 to 2.
                gl.glTranslatef(0,0,comprimento*RAZAO_PONTA);
                glu.gluQuadricTexture(quadric, true);
                glu.gluQuadricOrientation(quadric, GLU.GLU_OUTSIDE);
                // The start radius lies 10% of the way from raio1 to raio2: 1 + (2-1)*0.1 = 1.1
                // with the defaults, matching the end radius of the short section drawn later.
                glu.gluCylinder(quadric, raio1+(raio2-raio1)*RAZAO_PONTA, raio2, comprimento*(1f-RAZAO_PONTA), 16, 2);
                gl.glDisable(GL.GL_TEXTURE_2D);
                
                //calota de baixo da ponta de cima
                gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, corPonta,0);
                gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, especularidade,0);
                gl.glMateriali(GL.GL_FRONT,GL.GL_SHININESS,10);
                // Moves to the far end of the body so the disk of radius raio2 closes it.
                gl.glTranslatef(0,0,comprimento*(1f-RAZAO_PONTA));
                glu.gluQuadricOrientation(quadric, GLU.GLU_OUTSIDE);
                glu.gluDisk(quadric, 0, raio2, 10, 1);
                
            }
            // Popping returns to the offset origin, so the short section and the base disk start
            // at z=0.
            gl.glPopMatrix();
            
            // The quadric's texture flag persists between calls, so it is turned off here and back
            // on before the body on each draw.
            glu.gluQuadricTexture(quadric, false);
            glu.gluQuadricOrientation(quadric, GLU.GLU_OUTSIDE);
            glu.gluCylinder(quadric, raio1, raio1+(raio2-raio1)*RAZAO_PONTA, comprimento*RAZAO_PONTA, 16, 2);
            
            glu.gluQuadricTexture(quadric, false);
            // GLU_INSIDE flips the disk's normal to -z, so it faces away from the rod at its base.
            glu.gluQuadricOrientation(quadric, GLU.GLU_INSIDE);
            glu.gluDisk(quadric,0,raio1,16,1);
            
        }
        gl.glPopMatrix();
    }
    
    public void setColor(float colorR, float colorG, float colorB, float colorAlpha) {
        this.cor[0] = colorR;
        this.cor[1] = colorG;
        this.cor[2] = colorB;
        this.cor[3] = colorAlpha;
    }
    public void setColor(float[] color) {
        // Stores the caller's array, so later edits to it change the colour without another call.
        this.cor = color;
    }
    
    public void setColorPonta(float colorR, float colorG, float colorB, float colorAlpha) {
        this.corPonta[0] = colorR;
        this.corPonta[1] = colorG;
        this.corPonta[2] = colorB;
        this.corPonta[3] = colorAlpha;
    }
    
    public void setSize(float newRaio1, float newRaio2, float newComprimento) {
        this.raio1 = newRaio1;
        this.raio2 = newRaio2;
        this.comprimento = newComprimento;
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
    
    public void setRotateCamera(float x, float y) {
        this.rotateCamera[0] = x;
        this.rotateCamera[1] = y;
    }
    
    public void setTexture(String newTexName) {
        // Only read by loadTextures during init, so a name set after init has no effect until init
        // runs again.
        this.texName = newTexName;
    }
    
    
    public void setPosV(Vector3f newPos) {
        this.pos = newPos;
    }
    
    public void setVisible (boolean newValue) {
        this.visible = newValue;
    }
    
    public boolean getVisible () {
        return this.visible;
    }
    
    private void loadTextures() {
        myTex = TextureLoader.loadTexture(getClass().getResource(texName));
    }
    
    public void setDistancia(float dist) {
        this.distancia = dist;
    }
    
    public float getDistancia() {
        return this.distancia;
    }
    
    public void incDistancia(float dist) {
        this.distancia +=dist;
    }
}
