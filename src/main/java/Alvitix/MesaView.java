/*
 * Builds and draws a textured table model in fixed-function OpenGL from a set of size parameters.
 * init loads three textures from classpath resources. It then calls initTampaList, which compiles
 * one quarter of the top slab into a display list and creates BoxView parts for the rails, the
 * pieces around the cut-outs, the underside slab, the base and the legs. drawMesa replays the
 * quarter list four times under rotations to form the whole slab, then draws every BoxView, all
 * offset by pos. Geometry is fixed when init runs, so sizes, radius, texture names and the static
 * dimensions must be set before init, and init must run before drawMesa.
 */
package Alvitix;

import Controle.TextureLoader;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.vecmath.Vector3f;

class MesaView {
	/**
	 * Offset for the whole model, read only by drawMesa, so it can change between frames without
	 * rebuilding anything.
	 */
	private Vector3f pos = new Vector3f();
	/**
	 * Half the slab's length along x: the slab spans x from -w to w and z from -w/2 to w/2, so the
	 * default 10 gives a 20 by 10 top.
	 */
	private float w;
	private float[] mat_ambient = new float[4];
	private float[] mat_diffuse = new float[4];
	private float[] mat_specular = new float[4];
	private float mat_shininess;
	private float[] mat_emission = new float[4];
	/**
	 * White colour passed as the diffuse term of the slab material, both at init and inside the
	 * compiled list.
	 */
	private float[] cor = new float[4];
	/**
	 * Display list name for one quarter of the slab; valid only after init, and replayed four
	 * times per frame.
	 */
	private int listGLTampa;
	/**
	 * Six each: slots 0 and 1 lie along the x ends, 2 to 5 along the z sides, split on either side
	 * of the middle cut-out.
	 */
	private BoxView[] beiradas = new BoxView[6];
	private BoxView[] beiradasInternas = new BoxView[6];
	/**
	 * Ten short pieces that close the outer rail around the cut-outs, plus slot 10, the slab under
	 * the top; all take myTexMadeira2.
	 */
	private BoxView[] beiradas2 = new BoxView[11];
	private BoxView base;
	/**
	 * Filled with four boxes in initTampaList; drawMesa skips any null entry.
	 */
	private BoxView[] pernas = new BoxView[4];
	private Texture myTexFeltro;
	private Texture myTexMadeira;
	private Texture myTexMadeira2;
	private String texNameFeltro;
	private String texNameMadeira;
	private String texNameMadeira2;
	/**
	 * Radius of every cut-out arc; it also sets where the straight rails end, since they run
	 * between the arcs.
	 */
	private float R = 1;
	/**
	 * Static, like every dimension below, so each setter changes the value for all MesaView
	 * instances and takes effect at an instance's next init. The middle arc meets the slab edge at
	 * x = ±R·sin(THETA_CACAPA_MEIO).
	 */
	private static double THETA_CACAPA_MEIO = Math.PI / 3;
	private static float ALTURA_MESA = 4f;
	private static float LARGURA_BEIRADA = 3f;
	private static float LARGURA_BEIRADA_INTERNA = 0.5f;
	private static float LARGURA_BEIRADA_CACAPA = 0.5f;
	private static float ALTURA_BEIRADA = 7f;
	private static float ALTURA_FUNDO = 1f;
	private static float ALTURA_BASE = 3f;
	private static float ALTURA_PERNAS = 6f;
	private static float LARGURA_PERNAS = 2f;
	
	/**
	 * Sets default resource paths and w = 10 only; nothing touches OpenGL until init.
	 */
	public MesaView() {
		texNameFeltro = "/images/379.jpg";
		texNameMadeira = "/images/BUBING_2.jpg";
		texNameMadeira2 = "/images/WALNUT3_dark.jpg";
		pos.x = pos.y = pos.z = 0;
		cor[0] = 1.0f;
		cor[1] = 1.0f;
		cor[2] = 1.0f;
		cor[3] = 1.0f;
		w = 10.0f;
	}
	

	/**
	 * Each of the four transforms maps y in [-ALTURA_MESA, 0] back onto itself, so the copies
	 * share one height, and 180-degree rotations keep the winding, so normals stay outward.
	 * Requires init first, since the box arrays are only filled there.
	 */
	public void drawMesa(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();

		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);

		gl.glPushMatrix();
		gl.glCallList(listGLTampa);
		gl.glPopMatrix();

		gl.glPushMatrix();
		// Translate after rotating about x sends (x, y, z) to (x, -y - ALTURA_MESA, -z): the
		// quarter mirrors into z ≥ 0, the top y = 0 lands at -ALTURA_MESA and the bottom at 0, so
		// the slab stays in place.
		gl.glTranslatef(0, -ALTURA_MESA, 0);
		gl.glRotatef(180, 1, 0, 0);
		gl.glCallList(listGLTampa);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		// Rotation about y sends (x, y, z) to (-x, y, -z), filling x ≥ 0, z ≥ 0 without any height
		// change.
		gl.glRotatef(180, 0, 1, 0);
		gl.glCallList(listGLTampa);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		// Rotation about z sends (x, y) to (-x, -y) and the translation lowers it by ALTURA_MESA,
		// filling x ≥ 0, z ≤ 0.
		gl.glTranslatef(0, -ALTURA_MESA, 0);
		gl.glRotatef(180, 0, 0, 1);
		gl.glCallList(listGLTampa);
		
		gl.glPopMatrix();


		// Still inside the outer push, so every box is offset by pos as well.
		for (int i = 0; i < beiradasInternas.length; i++) {
			beiradasInternas[i].drawBox(drawable);
		}
		for (int i = 0; i < beiradas.length; i++) {
			beiradas[i].drawBox(drawable);
		}
		for (int i = 0; i < beiradas2.length; i++) {
			beiradas2[i].drawBox(drawable);
		}
		
		base.drawBox(drawable);
		
		for (int i = 0; i < pernas.length; i++) {
			if (pernas[i] != null)
				pernas[i].drawBox(drawable);
		}
		
		gl.glPopMatrix();
	}

	public void setPos(float newPosX, float newPosY, float newPosZ) {
		pos.x = newPosX;
		pos.y = newPosY;
		pos.z = newPosZ;
	}
	
	/**
	 * Takes the full length along x and stores half of it: setSize(30) gives w = 15 and a 30 by 15
	 * top. Only the next init uses it.
	 */
	public void setSize(float size) {
		w = size/2f;		
	}
	
	/**
	 * Stored for the next init; corner arc vertices sit at z = -(w/2 - R), so R must stay below
	 * w/2 to keep them inside the z ≤ 0 quarter.
	 */
	public void setRaio(float size) {
		R = size;		
	}

	/**
	 * Textures are loaded by resource path here, so setTextureFeltro and setTextureMadeira only
	 * matter if called before this; the geometry is then built from the current size fields.
	 */
	public void init(GLAutoDrawable drawable) {
		myTexFeltro = TextureLoader.loadTexture(this.getClass().getResource(texNameFeltro));
		myTexMadeira = TextureLoader.loadTexture(this.getClass().getResource(texNameMadeira));
		myTexMadeira2 = TextureLoader.loadTexture(this.getClass().getResource(texNameMadeira2));
		
		initTampaList(drawable);		
	}

	public void setTextureFeltro(String newTexName) {
		texNameFeltro = newTexName;
	}
	
	public void setTextureMadeira(String newTexName) {
		texNameMadeira = newTexName;
	}

    public void setTheta(double newValue)
    {
        THETA_CACAPA_MEIO = newValue;
    }

    public void setAltura(float newValue)
    {
        ALTURA_MESA = newValue;
    }

    public void setLarguraBeirada(float newValue)
    {
        LARGURA_BEIRADA = newValue;
    }

    public void setLarguraBeiradaInterna(float newValue)
    {
        LARGURA_BEIRADA_INTERNA = newValue;
    }

    public void setLarguraBeiradaCacapa(float newValue)
    {
        LARGURA_BEIRADA_CACAPA = newValue;
    }

    public void setAlturaBeirada(float newValue)
    {
        ALTURA_BEIRADA = newValue;
    }

    public void setAlturaFundo(float newValue)
    {
        ALTURA_FUNDO = newValue;
    }

    public void setAlturaBase(float newValue)
    {
        ALTURA_BASE = newValue;
    }

    public void setAlturaPernas(float newValue)
    {
        ALTURA_PERNAS = newValue;
    }

    public void setLarguraPernas(float newValue)
    {
        LARGURA_PERNAS = newValue;
    }
    
	/**
	 * Compiles the quarter slab into listGLTampa, then sizes and places every BoxView from w, R,
	 * the arc values and the static dimensions. The textures must already be loaded, because the
	 * list binds myTexFeltro and the boxes are handed the texture objects.
	 */
	private void initTampaList(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();

		mat_emission[0] = 0.0f;
		mat_emission[1] = 0.0f;
		mat_emission[2] = 0.0f;
		mat_emission[3] = 1.0f;
		mat_specular[0] = 0.0f;
		mat_specular[1] = 0.0f;
		mat_specular[2] = 0.0f;
		mat_specular[3] = 1.0f;
		mat_shininess = 0.0f;

		mat_ambient[0] = 0.2f;
		mat_ambient[1] = 0.2f;
		mat_ambient[2] = 0.2f;
		mat_ambient[3] = 1.0f;
		mat_diffuse[0] = 1.0f;
		mat_diffuse[1] = 1.0f;
		mat_diffuse[2] = 1.0f;
		mat_diffuse[3] = 1.0f;

		// Sets the current material while init runs; the same calls are repeated inside the list
		// so every replay restores it.
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT, mat_ambient, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, cor, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, mat_specular, 0);
		gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, mat_shininess);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_EMISSION, mat_emission, 0);
		
		// Gerando os vertices
		// pontos do arco da cacapa do canto
		float x3 = (float)(R*Math.cos(0.392725));
		// Angles step evenly by 0.392725 between the arc ends. With the arc centred at the corner
		// (-w, -w/2), a point at angle a sits at (-w + R·cos a, -w/2 + R·sin a), exactly R from
		// that corner; vertices 0 and 4 are the ends at x = -w and z = -w/2.
		float x2 = (float)(R*Math.cos(0.78545));
		float x1 = (float)(R*Math.cos(1.178175));
		float z3 = (float)(R*Math.sin(0.392725));
		float z2 = (float)(R*Math.sin(0.78545));
		float z1 = (float)(R*Math.sin(1.178175));
		
		// The middle arc's centre lies outside the slab at (0, -(w/2 + kZ)). The arc crosses the
		// edge z = -w/2 at x = -xA and reaches z = -(w/2 - zC) on x = 0. With R = 1 and the
		// default π/3: xA ≈ 0.866, kZ = 0.5, zC = 0.5, xB = 0.5, zB ≈ 0.366.
		float xA = (float)(R*Math.sin(THETA_CACAPA_MEIO));
		float xB = (float)(R*Math.sin(THETA_CACAPA_MEIO/2));
		float kZ = (float)(R*Math.cos(THETA_CACAPA_MEIO));
		
		float zC = R-kZ;
		// zB places vertex 6 at angle THETA_CACAPA_MEIO/2 on that same circle.
		float zB = (float)(R*Math.cos(THETA_CACAPA_MEIO/2))-kZ;
		
		// Vertices 0–11 lie on y = 0 and 12–23 repeat them at y = -ALTURA_MESA in the same order,
		// so k+12 is directly below k. 0–4 trace the corner arc, 5–7 the middle arc, and 8–11 lie
		// on z = 0.
		float[][] v = { 
				// 0
				{-w 	, 	0f	, -(w/2 - R)			}, 
				// 1
				{-(w-x1), 	0f	, -(w/2 - z1)			},
				// 2
				{-(w-x2), 	0f	, -(w/2 - z2)			}, 
				// 3
				{-(w-x3), 	0f	, -(w/2 - z3)			}, 
				// 4
				{-(w-R), 	0f	, -(w/2)	 			}, 
				// 5
				{-xA,  	 	0f	, -(w/2) 				},
				// 6
				{-xB,  	 	0f	, -(w/2 - zB)			},				
				// 7
				{0, 	 	0f	, -(w/2 - zC) 			},   
				// 8
				{0, 	 	0f	, 	0					}, 
				// 9
				{-xA, 	 	0f	, 	-0f					}, 
				// 10
				{-(w-R), 	0f	, 	0					}, 
				// 11
				{-w, 	 	0f	, 	-0f					}, 
				// 12
				{-w, 	 	-ALTURA_MESA	, -(w/2 - R)			}, 
				// 13
				{-(w-x1), 	-ALTURA_MESA	, -(w/2 - z1)			},
				// 14
				{-(w-x2), 	-ALTURA_MESA	, -(w/2 - z2)			}, 
				// 15
				{-(w-x3), 	-ALTURA_MESA	, -(w/2 - z3)			}, 
				// 16
				{-(w-R), 	-ALTURA_MESA	, -(w/2)	 			}, 
				// 17
				{-xA,  	 	-ALTURA_MESA	, -(w/2) 				},
				// 18
				{-xB,  	 	-ALTURA_MESA	, -(w/2 - zB)			},				
				// 19
				{0, 	 	-ALTURA_MESA	, -(w/2 - zC) 			},   
				// 20
				{0, 	 	-ALTURA_MESA	, 	0					}, 
				// 21
				{-xA, 	 	-ALTURA_MESA	, 	-0f					}, 
				// 22
				{-(w-R), 	-ALTURA_MESA	, 	0					}, 
				// 23
				{-w, 	 	-ALTURA_MESA	, 	-0f					},
			};

		
		
		// Forty triangles: ten top, ten bottom, two on z = 0, two on the straight edge from vertex
		// 4 to 5, and sixteen walls on x = -w, the corner arc, x = 0 and the middle arc. Winding
		// sets each normal's direction, so swapping two indices flips that face.
		int[][] faces = new int[4*5*2][]; 
		// Top triangles fan from vertex 10, except 7 and 8, which fan from vertex 9 to follow the
		// middle arc.
		faces[0] = new int[] {  10,  0,  11 };
		faces[1] = new int[] {  10,  1,  0  }; // TOPO		
		faces[2] = new int[] {  10,  2,  1  };			
		faces[3] = new int[] {  10,  3,  2  };			
		faces[4] = new int[] {  10,  4,  3  };			
		faces[5] = new int[] {  10,  5,  4  };			
		faces[6] = new int[] {  10,  9,  5  };			
		faces[7] = new int[] {  9,   6,  5  };			
		faces[8] = new int[] {  9,   7,  6  };			
		faces[9] = new int[] {  10,  8,  7  };			
		faces[10] = new int[] { 22,  23, 12  }; // BASE		
		faces[11] = new int[] { 22,  12, 13  };			
		faces[12] = new int[] { 22,  13, 14  };			
		faces[13] = new int[] { 22,  14, 15  };			
		faces[14] = new int[] { 22,  15, 16  };			
		faces[15] = new int[] { 22,  16, 17  };			
		faces[16] = new int[] { 22,  17, 21  };			
		faces[17] = new int[] { 21,  17, 18  };			
		faces[18] = new int[] { 21,  18, 19  };			
		faces[19] = new int[] { 21,  19, 20  };
		faces[20] = new int[] { 23,  20,  8  }; // TRAS			
		faces[21] = new int[] { 23,   8,  11 }; // TRAS 2
		faces[22] = new int[] {  5,  16, 4};
		faces[23] = new int[] {  5,  17, 16};
		// LATERAIS
		faces[24] = new int[] {  11,  0,  23};
		faces[25] = new int[] {  23,  0, 12  };
		
		faces[26] = new int[] {  12,  0,  1  };
		faces[27] = new int[] {  12,  1,  13  };
		faces[28] = new int[] {  13,  1,  2  };
		faces[29] = new int[] {  13,  2,  14  };
		faces[30] = new int[] {  14,  2,  3  };
		faces[31] = new int[] {  14,  3,  15  };
		faces[32] = new int[] {  15,  3,  4  };
		faces[33] = new int[] {  15,  4,  16  };
		
		faces[34] = new int[] {  8, 20, 19};		
		faces[35] = new int[] {  8, 19, 7};
		faces[36] = new int[] {  7, 19, 18};
		faces[37] = new int[] {  7, 18, 6};
		faces[38] = new int[] {  6, 18, 17};
		faces[39] = new int[] {  6, 17, 5};
	
		listGLTampa = gl.glGenLists(1);
		// Everything until glEndList is recorded, including the bind, texture parameters and
		// enable/disable, so each replay rebinds the texture and leaves texturing disabled
		// afterwards.
		gl.glNewList(listGLTampa, GL.GL_COMPILE);

		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT, mat_ambient, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, cor, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, mat_specular, 0);
		gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, mat_shininess);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_EMISSION, mat_emission, 0);
		
		Vector3f vetor1 = new Vector3f();
		Vector3f vetor2 = new Vector3f();
		Vector3f vetor3 = new Vector3f();

		gl.glEnable(GL.GL_TEXTURE_2D);
		// When myTexFeltro is null, no bind is recorded and replays use whatever 2D texture is
		// bound at that moment.
		if (myTexFeltro != null)
			myTexFeltro.bind();
		

		// REPEAT matters because s runs from 0 to 2 across the quarter.
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);

		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
		
		gl.glBegin(GL.GL_TRIANGLES);
		

		for (int i = 0; i < faces.length; i++) {
			// The normal is (v1 - v0) × (v2 - v1), normalised, one per triangle for flat shading.
			// Face 0 with w = 10, R = 1 has edges (-1, 0, -4) and (0, 0, 4), giving (0, 4, 0),
			// straight up.
			vetor1.x = v[faces[i][1]][0] - v[faces[i][0]][0];
			vetor1.y = v[faces[i][1]][1] - v[faces[i][0]][1];
			vetor1.z = v[faces[i][1]][2] - v[faces[i][0]][2];

			vetor2.x = v[faces[i][2]][0] - v[faces[i][1]][0];
			vetor2.y = v[faces[i][2]][1] - v[faces[i][1]][1];
			vetor2.z = v[faces[i][2]][2] - v[faces[i][1]][2];

			vetor3.cross(vetor1, vetor2);
			vetor3.normalize();

			gl.glNormal3f(vetor3.x, vetor3.y, vetor3.z);
						
			// Texture coordinates are projected from above: s = 2(w + x)/w, t = (w/2 + z)/(w/2),
			// so the quarter spans s 0–2 and t 0–1. Vertex 0 with w = 10, R = 1 (x = -10, z = -4)
			// gets (0, 0.2). Walls reuse these x/z-only values, so their texture does not vary
			// along y.
			gl.glTexCoord2f((2*(w + v[faces[i][0]][0])/w), ((w/2+v[faces[i][0]][2])/(w/2)));
			gl.glVertex3f(v[faces[i][0]][0], v[faces[i][0]][1], v[faces[i][0]][2]);
						
			gl.glTexCoord2f((2*(w + v[faces[i][1]][0])/w), ((w/2+v[faces[i][1]][2])/(w/2)));
			gl.glVertex3f(v[faces[i][1]][0], v[faces[i][1]][1], v[faces[i][1]][2]);
						
			gl.glTexCoord2f((2*(w + v[faces[i][2]][0])/w), ((w/2+v[faces[i][2]][2])/(w/2)));
			gl.glVertex3f(v[faces[i][2]][0], v[faces[i][2]][1], v[faces[i][2]][2]);			
		}

		gl.glEnd();

		gl.glDisable(GL.GL_TEXTURE_2D);
			
		gl.glEndList();
		
		
		// Both arrays have six slots, so one loop fills both.
		for (int i = 0; i < beiradas.length; i++) {
			beiradas[i] = new BoxView();
			beiradasInternas[i] = new BoxView();
		}
		
		int Side = 0;
		// Rails at x = ±w run along z for w - 2R, the straight edge between two corner arcs. The
		// inner piece spans x from -w - LARGURA_BEIRADA_INTERNA to -w and the outer continues to
		// -w - LARGURA_BEIRADA, so they abut; with the defaults, -10.5 to -10 and -13 to -10.5.
		beiradas[Side].setSize(LARGURA_BEIRADA-LARGURA_BEIRADA_INTERNA, ALTURA_BEIRADA, (w/2-R)*2);
		// A centre of -(ALTURA_MESA - ALTURA_BEIRADA/2) puts the rail's bottom at -ALTURA_MESA;
		// with the defaults the rail spans y from -4 to 3, rising 3 above the top.
		beiradas[Side].setPos(-(w+(LARGURA_BEIRADA+LARGURA_BEIRADA_INTERNA)/2), -(ALTURA_MESA-ALTURA_BEIRADA/2), 0);
		beiradas[Side].init(drawable);
		beiradasInternas[Side].setSize(LARGURA_BEIRADA_INTERNA, ALTURA_BEIRADA, (w/2-R)*2);
		beiradasInternas[Side].setPos(-(w+LARGURA_BEIRADA_INTERNA/2), -(ALTURA_MESA-ALTURA_BEIRADA/2), 0);
		beiradasInternas[Side].init(drawable);

		Side++;
		beiradas[Side].setSize(LARGURA_BEIRADA-LARGURA_BEIRADA_INTERNA, ALTURA_BEIRADA, (w/2-R)*2);
		beiradas[Side].setPos(w+(LARGURA_BEIRADA+LARGURA_BEIRADA_INTERNA)/2, -(ALTURA_MESA-ALTURA_BEIRADA/2), 0);
		beiradasInternas[Side].setSize(LARGURA_BEIRADA_INTERNA, ALTURA_BEIRADA, (w/2-R)*2);
		beiradasInternas[Side].setPos(w+LARGURA_BEIRADA_INTERNA/2, -(ALTURA_MESA-ALTURA_BEIRADA/2), 0);

		Side++;
		// Rails on z = ±w/2 are w - R - xA long and centred at ±((w - R - xA)/2 + xA), covering x
		// from xA to w - R between the middle and corner arcs; with w = 10, R = 1 and the default
		// angle, 0.866 to 9.
		beiradas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA-LARGURA_BEIRADA_INTERNA);
		beiradas[Side].setPos(-((w-R-xA)/2+xA), -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+(LARGURA_BEIRADA+LARGURA_BEIRADA_INTERNA)/2));
		beiradasInternas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA_INTERNA);
		beiradasInternas[Side].setPos(-((w-R-xA)/2+xA), -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+LARGURA_BEIRADA_INTERNA/2));

		Side++;
		beiradas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA-LARGURA_BEIRADA_INTERNA);
		beiradas[Side].setPos((w-R-xA)/2+xA, -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+(LARGURA_BEIRADA+LARGURA_BEIRADA_INTERNA)/2));
		beiradasInternas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA_INTERNA);
		beiradasInternas[Side].setPos((w-R-xA)/2+xA, -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+LARGURA_BEIRADA_INTERNA/2));

		Side++;
		beiradas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA-LARGURA_BEIRADA_INTERNA);
		beiradas[Side].setPos(-((w-R-xA)/2+xA), -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+(LARGURA_BEIRADA+LARGURA_BEIRADA_INTERNA)/2);
		beiradasInternas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA_INTERNA);
		beiradasInternas[Side].setPos(-((w-R-xA)/2+xA), -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+LARGURA_BEIRADA_INTERNA/2);

		Side++;
		beiradas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA-LARGURA_BEIRADA_INTERNA);
		beiradas[Side].setPos((w-R-xA)/2+xA, -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+(LARGURA_BEIRADA+LARGURA_BEIRADA_INTERNA)/2);
		beiradasInternas[Side].setSize(w-R-xA, ALTURA_BEIRADA, LARGURA_BEIRADA_INTERNA);
		beiradasInternas[Side].setPos((w-R-xA)/2+xA, -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+LARGURA_BEIRADA_INTERNA/2);

		
		// Outer rails get myTexMadeira and inner ones myTexFeltro, the same texture the slab
		// binds.
		for (int i = 0; i < beiradas.length; i++) {
			beiradas[i].setTextureName("");
			beiradas[i].setTexture(myTexMadeira);
			beiradas[i].init(drawable);
			beiradasInternas[i].setTextureName("");
			beiradasInternas[i].setTexture(myTexFeltro);
			beiradasInternas[i].init(drawable);
		}
		
		
		for (int i = 0; i < beiradas2.length; i++) {
			beiradas2[i] = new BoxView();
		}
		
// *******************************************************************
// CACAPA X1
// *******************************************************************
		Side = 0;
		// Closes the outer rail across the middle cut-out: 2·xA wide, its outer face flush with z
		// = ±(w/2 + LARGURA_BEIRADA).
		beiradas2[Side].setSize(xA*2, ALTURA_BEIRADA, LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(0, -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2));

// *******************************************************************
// CACAPA X2
// *******************************************************************
		Side++;
		beiradas2[Side].setSize(xA*2, ALTURA_BEIRADA, LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(0, -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2);
		
		
// *******************************************************************
// CACAPA Zs
// *******************************************************************
		Side++;
		// Pieces along x run from x = -(w - R) out to -(w + LARGURA_BEIRADA); pieces along z stop
		// LARGURA_BEIRADA_CACAPA short of the outer edge, so the two meeting at a corner do not
		// overlap.
		beiradas2[Side].setSize(R+LARGURA_BEIRADA, ALTURA_BEIRADA, LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(-(w-R+(R+LARGURA_BEIRADA)/2), -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2);

		Side++;
		beiradas2[Side].setSize(R+LARGURA_BEIRADA, ALTURA_BEIRADA, LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(-(w-R+(R+LARGURA_BEIRADA)/2), -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2));
		beiradas2[Side].setTileFaceN(3, 0.1f, 1.0f);

		Side++;
		beiradas2[Side].setSize(LARGURA_BEIRADA_CACAPA, ALTURA_BEIRADA, R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(-(w+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2), -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2-R+(R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2));
		beiradas2[Side].setTileFaceN(3, 0.5f, 1.0f);

		Side++;
		beiradas2[Side].setSize(LARGURA_BEIRADA_CACAPA, ALTURA_BEIRADA, R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(-(w+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2), -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2-R+(R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2);
		beiradas2[Side].setTileFaceN(3, 0.5f, 1.0f);

	
		Side++;
		// The same four corner pieces mirrored to x > 0.
		beiradas2[Side].setSize(R+LARGURA_BEIRADA, ALTURA_BEIRADA, LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(w-R+(R+LARGURA_BEIRADA)/2, -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2);

		Side++;
		beiradas2[Side].setSize(R+LARGURA_BEIRADA, ALTURA_BEIRADA, LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(w-R+(R+LARGURA_BEIRADA)/2, -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2));		

		Side++;
		beiradas2[Side].setSize(LARGURA_BEIRADA_CACAPA, ALTURA_BEIRADA, R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(w+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2, -(ALTURA_MESA-ALTURA_BEIRADA/2), -(w/2-R+(R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2));

		Side++;
		beiradas2[Side].setSize(LARGURA_BEIRADA_CACAPA, ALTURA_BEIRADA, R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
		beiradas2[Side].setPos(w+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2, -(ALTURA_MESA-ALTURA_BEIRADA/2), w/2-R+(R+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2);


// *******************************************************************
// FUNDO
// *******************************************************************
		Side++;
		// Matches the rails' outer footprint, 2w + 2·LARGURA_BEIRADA by w + 2·LARGURA_BEIRADA, and
		// is centred so its top meets the slab underside at -ALTURA_MESA.
		beiradas2[Side].setSize(w*2+LARGURA_BEIRADA*2, ALTURA_FUNDO, w+LARGURA_BEIRADA*2);
		beiradas2[Side].setPos(0, -(ALTURA_MESA+ALTURA_FUNDO/2), 0);
		beiradas2[Side].setTileFaceN(3, 2.5f, 0.2f);
		
		for (int i = 0; i < beiradas2.length; i++) {
			beiradas2[i].setTextureName("");
			beiradas2[i].setTexture(myTexMadeira2);
			beiradas2[i].init(drawable);
		}
		
		
// *******************************************************************
// BASE
// *******************************************************************
		base = new BoxView();
		// Same footprint as the underside slab, stacked directly beneath it; with the defaults it
		// spans y from -5 to -8.
		base.setSize(w*2+LARGURA_BEIRADA*2, ALTURA_BASE, w+LARGURA_BEIRADA*2);
		base.setPos(0, -(ALTURA_MESA+ALTURA_FUNDO+ALTURA_BASE/2), 0);
		base.setNormals(1, 1, 1, 1, 0, 1);
		base.setScaleFaceN(5, 0.8f);
		base.setTextureName("");
		base.setTexture(myTexMadeira2);
		base.init(drawable);
		
		
// *******************************************************************
// PERNAS
// *******************************************************************
		float sideW = 0.8f;
		for (int i = 0; i < pernas.length; i++) {
			pernas[i] = new BoxView();
			pernas[i].setSize(LARGURA_PERNAS, LARGURA_PERNAS, ALTURA_PERNAS);
			pernas[i].setNormals(0, 0, 1, 1, 1, 1);
			pernas[i].setOrientacaoFaceN(4, 1);
			pernas[i].setOrientacaoFaceN(5, 1);
			
			pernas[i].setScaleFaceN(0, 0.6f);
			pernas[i].setRotate(90.0f, 0.0f, 0.0f);		
		}

		// The y centre stacks each leg under the base: with the defaults -(4 + 1 + 3 + 3) = -11,
		// spanning -8 to -14.
		pernas[0].setPos(-((w+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2), -(ALTURA_MESA+ALTURA_FUNDO+ALTURA_BASE+ALTURA_PERNAS/2), -((w/2+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2));
		pernas[1].setPos(-((w+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2), -(ALTURA_MESA+ALTURA_FUNDO+ALTURA_BASE+ALTURA_PERNAS/2), (w/2+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2);
		pernas[2].setPos((w+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2, -(ALTURA_MESA+ALTURA_FUNDO+ALTURA_BASE+ALTURA_PERNAS/2), -((w/2+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2));
		pernas[3].setPos((w+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2, -(ALTURA_MESA+ALTURA_FUNDO+ALTURA_BASE+ALTURA_PERNAS/2), (w/2+LARGURA_BEIRADA)*sideW - LARGURA_PERNAS/2);
		
		// Each leg gets myTexMadeira before its init.
		for (int i = 0; i < pernas.length; i++) {
			pernas[i].setTextureName("");
			pernas[i].setTexture(myTexMadeira);
			pernas[i].init(drawable);
		}
		
	}

}
