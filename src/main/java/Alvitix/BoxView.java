/*
 * Builds a box centered at its position from per-face settings and compiles it once into an OpenGL
 * display list. The settings are size, face scale, texture orientation, tile counts, normal sign,
 * material and texture. They are all baked in when init runs, so they must be set before init.
 * After that, drawBox only applies pos and the three rotate angles before calling the list. Faces
 * are indexed 0 to 5 as +z, -z, +x, -x, +y, -y, and every per-face array uses that order.
 */
package Alvitix;

import Controle.TextureLoader;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.vecmath.Vector3f;

class BoxView {
    public volatile Vector3f pos = new Vector3f();
    private Vector3f size = new Vector3f();
    private float mat_ambient[] = new float[4];
    private float mat_diffuse[] = new float[4];
    private float mat_specular[] = new float[4];
    private float mat_shininess;
    private float mat_emission[] = new float[4];
    private float cor[] = new float[4];
    private int listGLBox;
    /**
     * Per-face texture coordinate extents along the face's two edges, for example {3, 2} maps the
     * face to 0..3 by 0..2.
     */
    private float texTile[][] = {{1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}};
    private Texture myTex;
    private String texName;
    /**
     * Per-face flag; any value above 0 shifts the face's vertex order one step, a quarter turn of
     * its texture.
     */
    private int orientacao[] = new int[6];
    /**
     * Per-face multiplier on the computed unit normal; -1 makes the face's normal point inward.
     */
    private float normals[] = {1, 1, 1, 1, 1, 1};
    private float rotate[] = {0, 0, 0};
    /**
     * Per-face factor applied to that face's vertices along its in-plane axes when the list is
     * built.
     */
    private float scale[] = {1, 1, 1, 1, 1, 1};

    public BoxView() {
        // Default texture, which init loads unless setTextureName("") is called first.
        texName = "/images/testetex.jpg";
        pos.x = pos.y = pos.z = 0;
        size.x = size.y = size.z = 5;
        cor[0] = 1;
        cor[1] = 1;
        cor[2] = 1;
        cor[3] = 1;
        mat_emission[0] = 0;
        mat_emission[1] = 0;
        mat_emission[2] = 0;
        mat_emission[3] = 1;
        mat_specular[0] = 1;
        mat_specular[1] = 1;
        mat_specular[2] = 1;
        mat_specular[3] = 1;
        mat_shininess = 50;
        mat_ambient[0] = 0.2F;
        mat_ambient[1] = 0.2F;
        mat_ambient[2] = 0.2F;
        mat_ambient[3] = 1f;
        mat_diffuse[0] = 1f;
        mat_diffuse[1] = 1f;
        mat_diffuse[2] = 1f;
        mat_diffuse[3] = 1f;
    }

    /**
     * Translation comes before the rotations, so each vertex is turned about Z, then Y, then X,
     * and then moved to pos.
     */
    public void drawBox(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        gl.glPushMatrix();
        gl.glTranslatef(pos.x, pos.y, pos.z);
        gl.glRotatef(rotate[0], 1, 0, 0);
        gl.glRotatef(rotate[1], 0, 1, 0);
        gl.glRotatef(rotate[2], 0, 0, 1);
        gl.glCallList(listGLBox);
        gl.glPopMatrix();
    }

    public void setPos(float newPosX, float newPosY, float newPosZ) {
        pos.x = newPosX;
        pos.y = newPosY;
        pos.z = newPosZ;
    }

    public void setNormals(float new1, float new2, float new3, float new4, float new5, float new6) {
        normals[0] = new1;
        normals[1] = new2;
        normals[2] = new3;
        normals[3] = new4;
        normals[4] = new5;
        normals[5] = new6;
    }

    public void setSize(float sizeX, float sizeY, float sizeZ) {
        size.x = sizeX;
        size.y = sizeY;
        size.z = sizeZ;
    }

    /**
     * Must run with the GL context current and before drawBox. Every call allocates a new list. A
     * non-empty texName replaces any texture given through setTexture, so setTexture only takes
     * effect after setTextureName("").
     */
    public void init(GLAutoDrawable drawable) {
        if (!"".equals(texName)) {
            myTex = TextureLoader.loadTexture(getClass().getResource(texName));
        }
        initBoxList(drawable);
    }

    public void setTextureName(String newTexName) {
        texName = newTexName;
    }

    public void setTexture(Texture newTex) {
        myTex = newTex;
    }

    public void setOrientacaoGeral(int newVar) {
        for (int i = 0; i <= 5; i++) {
            orientacao[i] = newVar;
        }
    }

    public void setOrientacaoFaceN(int face, int newVar) {
        // Face must be 0 to 5, or the array access throws.
        orientacao[face] = newVar;
    }

    public void setTileGeral(float x, float y) {
        for (int i = 0; i <= 5; i++) {
            texTile[i][0] = x;
            texTile[i][1] = y;
        }
    }

    public void setTileFaceN(int face, float x, float y) {
        texTile[face][0] = x;
        texTile[face][1] = y;
    }

    public void setScaleFaceN(int face, float x) {
        scale[face] = x;
    }

    public void setRotate(float x, float y, float z) {
        rotate[0] = x;
        rotate[1] = y;
        rotate[2] = z;
    }

    /**
     * Only RGB is changed; alpha stays at 1 from the constructor.
     */
    public void setAmbiente(float x, float y, float z) {
        mat_ambient[0] = x;
        mat_ambient[1] = y;
        mat_ambient[2] = z;
    }

    private void initBoxList(GLAutoDrawable drawable) {
        GL gl = drawable.getGL();
        // Vertices 0 to 3 lie on the +z half-size plane and 4 to 7 on the -z plane,
        // counterclockwise seen from +z; with the default size 5 the corners are at plus or minus
        // 2.5.
        float[][] v = {
                {-size.x / 2, -size.y / 2, size.z / 2},
                {size.x / 2, -size.y / 2, size.z / 2},
                {size.x / 2, size.y / 2, size.z / 2},
                {-size.x / 2, size.y / 2, size.z / 2},
                {-size.x / 2, -size.y / 2, -size.z / 2},
                {size.x / 2, -size.y / 2, -size.z / 2},
                {size.x / 2, size.y / 2, -size.z / 2},
                {-size.x / 2, size.y / 2, -size.z / 2}
        };
        // Each face lists its corners counterclockwise seen from outside, so the cross product
        // later gives an outward normal.
        int[][] faces = {
                {0, 1, 2, 3}, {5, 4, 7, 6}, {1, 5, 6, 2},
                {4, 0, 3, 7}, {3, 2, 6, 7}, {4, 5, 1, 0}
        };
        // scale each face's vertices along the axes lying in the face plane
        for (int i = 0; i < faces.length; i++) {
            // Corners are shared by three faces, so the factors multiply. Vertex 0 gets x times
            // scale[0] and scale[5], y times scale[0] and scale[3], and z times scale[3] and
            // scale[5]. With scale[0] = 2 and the rest 1, the front face grows from 5 by 5 to 10
            // by 10.
            if (i != 2 && i != 3) {
                v[faces[i][0]][0] *= scale[i];
            }
            if (i != 4 && i != 5) {
                v[faces[i][0]][1] *= scale[i];
            }
            if (i != 0 && i != 1) {
                v[faces[i][0]][2] *= scale[i];
            }
            if (i != 2 && i != 3) {
                v[faces[i][1]][0] *= scale[i];
            }
            if (i != 4 && i != 5) {
                v[faces[i][1]][1] *= scale[i];
            }
            if (i != 0 && i != 1) {
                v[faces[i][1]][2] *= scale[i];
            }
            if (i != 2 && i != 3) {
                v[faces[i][2]][0] *= scale[i];
            }
            if (i != 4 && i != 5) {
                v[faces[i][2]][1] *= scale[i];
            }
            if (i != 0 && i != 1) {
                v[faces[i][2]][2] *= scale[i];
            }
            if (i != 2 && i != 3) {
                v[faces[i][3]][0] *= scale[i];
            }
            if (i != 4 && i != 5) {
                v[faces[i][3]][1] *= scale[i];
            }
            if (i != 0 && i != 1) {
                v[faces[i][3]][2] *= scale[i];
            }
        }
        // rotate the vertex order of a face to turn its texture
        for (int i = 0; i < faces.length; i++) {
            // Any positive value gives the same single-step shift; larger values do not turn the
            // texture further.
            if (orientacao[i] > 0) {
                int tmp = faces[i][0];
                faces[i][0] = faces[i][1];
                faces[i][1] = faces[i][2];
                faces[i][2] = faces[i][3];
                faces[i][3] = tmp;
            }
        }
        Vector3f vetor1 = new Vector3f();
        Vector3f vetor2 = new Vector3f();
        Vector3f vetor3 = new Vector3f();
        listGLBox = gl.glGenLists(1);
        gl.glNewList(listGLBox, GL.GL_COMPILE);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT, mat_ambient, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, cor, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, mat_specular, 0);
        gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, mat_shininess);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_EMISSION, mat_emission, 0);
        // Texture enable and bind are compiled into the list, so a texture set after init is not
        // used by drawBox.
        if (myTex != null) {
            gl.glEnable(GL.GL_TEXTURE_2D);
        }
        if (myTex != null) {
            myTex.bind();
        }
        gl.glBegin(GL.GL_QUADS);
        for (int i = 0; i < faces.length; i++) {
            // The normal is the cross product of the first two edges, normalized. For face 0,
            // (x,0,0) cross (0,y,0) points toward +z.
            vetor1.x = v[faces[i][1]][0] - v[faces[i][0]][0];
            vetor1.y = v[faces[i][1]][1] - v[faces[i][0]][1];
            vetor1.z = v[faces[i][1]][2] - v[faces[i][0]][2];
            vetor2.x = v[faces[i][2]][0] - v[faces[i][1]][0];
            vetor2.y = v[faces[i][2]][1] - v[faces[i][1]][1];
            vetor2.z = v[faces[i][2]][2] - v[faces[i][1]][2];
            vetor3.cross(vetor1, vetor2);
            vetor3.normalize();
            vetor3.scale(normals[i]);
            gl.glNormal3f(vetor3.x, vetor3.y, vetor3.z);

            // The four corners in (possibly shifted) order get (0,ty), (tx,ty), (tx,0), (0,0), so
            // the face spans the full tile extents.
            gl.glTexCoord2f(0, texTile[i][1]);
            gl.glVertex3f(v[faces[i][0]][0], v[faces[i][0]][1], v[faces[i][0]][2]);
            gl.glTexCoord2f(texTile[i][0], texTile[i][1]);
            gl.glVertex3f(v[faces[i][1]][0], v[faces[i][1]][1], v[faces[i][1]][2]);
            gl.glTexCoord2f(texTile[i][0], 0);
            gl.glVertex3f(v[faces[i][2]][0], v[faces[i][2]][1], v[faces[i][2]][2]);
            gl.glTexCoord2f(0, 0);
            gl.glVertex3f(v[faces[i][3]][0], v[faces[i][3]][1], v[faces[i][3]][2]);
        }
        gl.glEnd();
        // Disabled inside the list so geometry drawn after the box is not textured.
        if (myTex != null) {
            gl.glDisable(GL.GL_TEXTURE_2D);
        }
        gl.glEndList();
    }
}
