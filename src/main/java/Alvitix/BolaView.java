/*
 * Draws a textured, lit sphere at a position and orientation set by callers, with white material
 * and shininess 50 by default. Callers set the texture name, then call init once to build the GLU
 * quadric and load the texture. Each drawSphere call then applies the material, binds the texture,
 * and draws inside a pushed matrix made from quat and pos. Setters can change color, size,
 * position and orientation between frames, but the texture is read only in init.
 */
package Alvitix;

import Controle.TextureLoader;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;
import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

public class BolaView {
    private float raio = 1;
    /**
     * There is no default orientation, so setQuat must be called before drawSphere, which builds
     * the model matrix from it.
     */
    private Quat4f quat;
    private Vector3f pos = new Vector3f();
    /**
     * Used as the diffuse material in drawSphere; setColor(float[]) can replace this array with
     * the caller's own.
     */
    private float cor[] = {1f, 1f, 1f, 1f};
    private Texture myTex;
    private GLUquadric quadric;
    /**
     * Read only by loadTextures during init, so setTextureName has no effect once init has run.
     */
    private String texName = "";
    private float mat_ambient[] = new float[4];
    private float mat_diffuse[] = new float[4];
    private float mat_specular[] = new float[4];
    private float mat_shininess;
    private float mat_emission[] = new float[4];

    public BolaView() {
        mat_emission[0] = 0;
        mat_emission[1] = 0;
        mat_emission[2] = 0;
        mat_emission[3] = 1;
        //cor pintura
        mat_specular[0] = 0.8F;
        mat_specular[1] = 0.8F;
        mat_specular[2] = 0.8F;
        mat_specular[3] = 1f;
        //intensidade da pintura (0 e geral)
        mat_shininess = 50F;
        //luz refletida em todo objeto
        mat_ambient[0] = 0.2F;
        mat_ambient[1] = 0.2F;
        mat_ambient[2] = 0.2F;
        mat_ambient[3] = 1f;
        //luz absorvida em todo objeto
        mat_diffuse[0] = 1f;
        mat_diffuse[1] = 1f;
        mat_diffuse[2] = 1f;
        mat_diffuse[3] = 1f;
    }

    /**
     * Must run before drawSphere, which draws with the quadric created here; texture coordinates
     * are enabled on it so the bound image wraps the sphere.
     */
    public void init() {
        GLU glu = new GLU();
        quadric = glu.gluNewQuadric();
        glu.gluQuadricTexture(quadric, true);
        loadTextures();
    }

    public void drawSphere(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        GLU glu = new GLU();
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT, mat_ambient, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, cor, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, mat_specular, 0);
        gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, mat_shininess);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_EMISSION, mat_emission, 0);
        gl.glEnable(GL.GL_TEXTURE_2D);
        if (myTex != null) {
            myTex.bind();
        }
        // The push and pop keep the sphere's rotation and translation from changing the matrix for
        // later drawing.
        gl.glPushMatrix();
        gl.glMultMatrixf(getMatrix(quat, pos, 1), 0);
        // The sphere is drawn with 32 slices and 32 stacks around the local origin.
        glu.gluSphere(quadric, raio, 32, 32);
        gl.glPopMatrix();
        gl.glDisable(GL.GL_TEXTURE_2D);
    }

    /**
     * Writes into whichever array cor currently references, including a caller's array passed to
     * setColor(float[]).
     */
    public void setColor(float colorR, float colorG, float colorB, float colorAlpha) {
        cor[0] = colorR;
        cor[1] = colorG;
        cor[2] = colorB;
        cor[3] = colorAlpha;
    }

    public void setColor(float[] color) {
        // The caller's array itself is stored, so later edits to it change the color of the next
        // draw.
        cor = color;
    }

    public void setSize(float newValue) {
        raio = newValue;
    }

    public void setPos(float newPosX, float newPosY, float newPosZ) {
        pos.x = newPosX;
        pos.y = newPosY;
        pos.z = newPosZ;
    }

    public void setQuat(Quat4f newQuat) {
        quat = newQuat;
    }

    public void setTextureName(String newTexName) {
        texName = newTexName;
    }

    public void setPosV(Vector3f newPos) {
        // The vector itself is stored, so moving it moves the sphere, and later setPos calls write
        // into the caller's vector.
        pos = newPos;
    }

    private void loadTextures() {
        myTex = TextureLoader.loadTexture(getClass().getResource(texName));
    }

    /**
     * The Matrix4f constructor builds the rotation from q, scales it by f and puts v in the
     * translation column; drawSphere passes f = 1, so there is no scaling.
     */
    private float[] getMatrix(Quat4f q, Vector3f v, float f) {
        Matrix4f m = new Matrix4f(q, v, f);
        // column-major order, as expected by OpenGL
        return new float[]{m.m00, m.m10, m.m20, m.m30, m.m01, m.m11, m.m21, m.m31, m.m02, m.m12, m.m22, m.m32,
                m.m03, m.m13, m.m23, m.m33};
    }
}
