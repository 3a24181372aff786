/*
 * Builds the static collision geometry of a pool table and adds it to the given HashSpace: a
 * tabletop with pocket cut-outs, cushion boxes, pocket wall boxes, a base slab and bounding
 * planes. The constructor copies every dimension into the fields and then calls createTampa, which
 * reads only those fields. The tabletop is one quadrant mesh reused four times under mirroring
 * rotations. The boxes and planes are placed with the same halfSize, raio and X3 values, so their
 * edges line up with the mesh outline.
 */
package Controle;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;

import org.pelvovio.Body;
import org.pelvovio.GeomBox;
import org.pelvovio.GeomPlane;
import org.pelvovio.GeomSphere;
import org.pelvovio.GeomTriMesh;
import org.pelvovio.HashSpace;
import org.pelvovio.World;

public class MesaModel {

  public volatile Body[] body = new Body[6];
  public volatile GeomSphere geom;

  // Parametros definindo a meza gerometricamente
  private float LARGURA_BEIRADA=3f;
  private float LARGURA_BEIRADA_CACAPA=.5f;
  private float ALTURA_BEIRADA=7f;
  private float ALTURA_FUNDO=1f;
  private double THETA_CACAPA_MEIO = Math.PI/3; // em radianos
  private float ALTURA_MESA = 4f;
  private float RAIO_CACAPAS=2f;

  /**
   * Full length along x. The playing surface spans x in ±TAMANHO_MESA/2 and z in ±TAMANHO_MESA/4,
   * so the table is twice as long as it is wide.
   */
  private float TAMANHO_MESA=60;
  private Vector3f POSICAO_MESA=new Vector3f( 0,0,0 );

  /**
   * Four copies of one quadrant mesh, turned into the four quadrants by createTampa.
   */
  private GeomTriMesh[] mesaTampa = new GeomTriMesh[ 4 ];
  private GeomBox[] mesaBeiradas = new GeomBox[ 6 ];
  /**
   * Indices 0 to 9 are thin walls closing the outer side of the pockets; index 10 is the base
   * slab.
   */
  private GeomBox[] mesaBeiradas2 = new GeomBox[ 11 ];
  private GeomPlane[] mesaLimitBox = new GeomPlane[ 6 ];



  public void setPos( float newPosX, float newPosY, float newPosZ ) {}
  public MesaModel(World world, HashSpace collSpace,
                                float newLARGURA_BEIRADA,
                                float newLARGURA_BEIRADA_CACAPA,
                                float newALTURA_BEIRADA, float newALTURA_FUNDO,
                                double newTHETA_CACAPA_MEIO,
                                float newALTURA_MESA,
                                float newRAIO_CACAPAS,
                                float newTAMANHO_MESA,
                                Vector3f newPOSICAO_MESA) {

    // Atualizando valores das variaveis globais da meza
    LARGURA_BEIRADA=newLARGURA_BEIRADA;
    LARGURA_BEIRADA_CACAPA=newLARGURA_BEIRADA_CACAPA;
    ALTURA_BEIRADA=newALTURA_BEIRADA;
    ALTURA_FUNDO=newALTURA_FUNDO;
    THETA_CACAPA_MEIO=newTHETA_CACAPA_MEIO;
    ALTURA_MESA=newALTURA_MESA;
    RAIO_CACAPAS=newRAIO_CACAPAS;
    TAMANHO_MESA=newTAMANHO_MESA;
    POSICAO_MESA=newPOSICAO_MESA;

    // Must run after the assignments above, since createTampa takes every dimension from these
    // fields.
    createTampa(world,collSpace);
  }

  
  public void createTampa(World world, HashSpace collSpace) {

    float halfSize=TAMANHO_MESA/2;
    float raio=RAIO_CACAPAS;

    // Pontos do arco da cacapa do canto
    float Xf3=(float)(raio*Math.cos(0.392725));
    float Xf2=(float)(raio*Math.cos(0.78545));
    float Xf1=(float)(raio*Math.cos(1.178175));

    float Yf0=(float)(raio*Math.sin(0.392725));
    float Yf1=(float)(raio*Math.sin(0.78545));
    float Yf2=(float)(raio*Math.sin(1.178175));

	
    // Middle pocket arc: a circle of radius raio whose centre lies Y3 beyond the long edge at x =
    // 0, so only the part within THETA_CACAPA_MEIO of its axis cuts into the top. With raio 2 and
    // pi/3: X3 ≈ 1.732 is the half-width of the opening, Y3 = 1, Y5 = 1 is the cut depth at x = 0,
    // and X4 = 1 with Y4 ≈ 0.732 gives the arc midpoint.
    float X3=(float)(raio*Math.sin(THETA_CACAPA_MEIO));
    float X4=(float)(raio*Math.sin(THETA_CACAPA_MEIO/2));

    float Y3=(float)(raio*Math.cos(THETA_CACAPA_MEIO));
    float Y4=(float)(raio*Math.cos(THETA_CACAPA_MEIO/2)-Y3);
    float Y5=raio-Y3;
      
    // Vertices 0 to 11 outline the quadrant x in [-halfSize, 0], z in [-halfSize/2, 0] at y = 0,
    // going around the corner pocket (0 to 4) and the middle pocket (5 to 7). Vertices 12 to 23
    // repeat them at y = -ALTURA_MESA, so vertex i+12 lies under vertex i.
    float meshVertices[]= { -halfSize,0,-(halfSize/2-raio),//0
			    -(halfSize-Xf1),0,-(halfSize/2-Yf2),  //1  
			    -(halfSize-Xf2),0,-(halfSize/2-Yf1),//2
			    -(halfSize-Xf3),0,-(halfSize/2-Yf0),//3
			    -(halfSize-raio),0,-(halfSize/2),//4
			    -X3,0,-(halfSize/2),  //5
			    -X4,0,-(halfSize/2-Y4),//6
			    0,0,-(halfSize/2-Y5),//7
			    0,0,0,//8
			    -X3,0,-0,//9
			    -(halfSize-raio),0,0,//10
			    -halfSize,0,-0,//11
			    -halfSize,-ALTURA_MESA,-(halfSize/2-raio),//12
			    -(halfSize-Xf1),-ALTURA_MESA,-(halfSize/2-Yf2),//13
			    -(halfSize-Xf2),-ALTURA_MESA,-(halfSize/2-Yf1),//14
			    -(halfSize-Xf3),-ALTURA_MESA,-(halfSize/2-Yf0),//15
			    -(halfSize-raio),-ALTURA_MESA,-(halfSize/2),//16
			    -X3,-ALTURA_MESA,-(halfSize/2),//17
			    -X4,-ALTURA_MESA,-(halfSize/2-Y4),//18
			    0,-ALTURA_MESA,-(halfSize/2-Y5),//19
			    0,-ALTURA_MESA,0,//20
			    -X3,-ALTURA_MESA,-0,//21
			    -(halfSize-raio),-ALTURA_MESA,0,//22
			    -halfSize,-ALTURA_MESA,-0,//23
			  };
    // The first ten triangles fan the top face from vertices 10 and 9, and the next ten do the
    // same on the bottom copies. The rest join each top edge to the edge beneath it to form the
    // side walls, including the pocket arcs.
    int meshIndices[]={		    10,0,11,
				    10,1,0,
				    10,2,1,
				    10,3,2,
				    10,4,3,
				    10,5,4,
				    10,9,5,
				    9,6,5,
				    9,7,6,
				    10,8,7,
				    22,23,12,
				    22,12,13,
				    22,13,14,
				    22,14,15,
				    22,15,16,
				    22,16,17,
				    22,17,21,
				    21,17,18,
				    21,18,19,
				    21,19,20,
				    23,20,8,
				    23,8,11,
				    5,16,4,
				    5,17,16,
				    11,0,23,
				    23,0,12,
				    12,0,1,
				    12,1,13,
				    13,1,2,
				    13,2,14,
				    14,2,3,
				    14,3,15,
				    15,3,4,
				    15,4,16,
				    8,20,19,
				    8,19,7,
				    7,19,18,
				    7,18,6,
				    6,18,17,
				    6,17,5,			
			    };
   
    mesaTampa[0]=new GeomTriMesh("mesaTampa0", meshVertices, meshIndices);
    // Each matrix flips the sign of two axes, a 180 degree turn. (1,-1,-1) moves the quadrant to z
    // > 0 but also turns it upside down, so that copy is shifted by -ALTURA_MESA to bring its y
    // range back to [-ALTURA_MESA, 0].
    Matrix3f matrixR = new Matrix3f();
    matrixR.m00=1;matrixR.m01=0;matrixR.m02=0;
    matrixR.m10=0;matrixR.m11=-1;matrixR.m12=0;
    matrixR.m20=0;matrixR.m21=0;matrixR.m22=-1;

    mesaTampa[1]=new GeomTriMesh("mesaTampa1", meshVertices, meshIndices);
    mesaTampa[1].setPosition( 0,0-ALTURA_MESA,0 );
    mesaTampa[1].setRotation(matrixR);

    // (-1,1,-1) moves the quadrant to x > 0, z > 0 without flipping y, so no vertical offset is
    // needed.
    matrixR.m00=-1;matrixR.m01=0;matrixR.m02=0;
    matrixR.m10=0;matrixR.m11=1;matrixR.m12=0;
    matrixR.m20=0;matrixR.m21=0;matrixR.m22=-1;

    mesaTampa[2]=new GeomTriMesh("mesaTampa2", meshVertices, meshIndices);
    mesaTampa[2].setRotation(matrixR);
    mesaTampa[2].setPosition( 0,0,0 );

    // (-1,-1,1) moves it to x > 0, z < 0 and flips y, so the same -ALTURA_MESA offset is applied.
    matrixR.m00=-1;matrixR.m01=0;matrixR.m02=0;
    matrixR.m10=0;matrixR.m11=-1;matrixR.m12=0;
    matrixR.m20=0;matrixR.m21=0;matrixR.m22=1;

    mesaTampa[3]=new GeomTriMesh("mesaTampa3", meshVertices, meshIndices);
    mesaTampa[3].setRotation(matrixR);
    mesaTampa[3].setPosition( 0,-ALTURA_MESA, 0 );

    for ( int i=0; i<mesaTampa.length;i++)
        collSpace.add( mesaTampa[i] );

    /*** Construindo as Beiradas ***/

    // Anterior junto da borda direita
    mesaBeiradas[0] = new GeomBox("mesaBeirada1_0",LARGURA_BEIRADA,ALTURA_BEIRADA,(halfSize/2-raio)*2);
    // Every cushion box is centred at y = -(ALTURA_MESA - ALTURA_BEIRADA/2), so it rises from the
    // tabletop underside to ALTURA_BEIRADA - ALTURA_MESA above the playing surface; for example, 4
    // and 7 give y from -4 to 3. This end cushion spans z between the two corner arcs, halfSize -
    // 2*raio long (26 for halfSize 30 and raio 2).
    mesaBeiradas[0].setPosition(-(halfSize+LARGURA_BEIRADA/2),-(ALTURA_MESA-ALTURA_BEIRADA/2),0);

    // Anterior junto da borda esquerda
    mesaBeiradas[1] = new GeomBox("mesaBeirada1_1",LARGURA_BEIRADA,ALTURA_BEIRADA,(halfSize/2-raio)*2);
    mesaBeiradas[1].setPosition(halfSize+LARGURA_BEIRADA/2,-(ALTURA_MESA-ALTURA_BEIRADA/2),0);

    //Superior1
    mesaBeiradas[2] = new GeomBox("mesaBeirada1_2",halfSize-raio-X3,ALTURA_BEIRADA,LARGURA_BEIRADA);
    // Long-side cushions fill x between the corner pocket at halfSize - raio and the middle pocket
    // at X3. With halfSize 30, raio 2 and X3 ≈ 1.732, that is about 26.27 long, centred at x ≈
    // -14.87, just outside z = ±halfSize/2.
    mesaBeiradas[2].setPosition(-((halfSize-raio-X3)/2+X3),-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2+LARGURA_BEIRADA/2));

    //Superior2
    mesaBeiradas[3] = new GeomBox("mesaBeirada1_3",halfSize-raio-X3,ALTURA_BEIRADA,LARGURA_BEIRADA);
    mesaBeiradas[3].setPosition((halfSize-raio-X3)/2+X3,-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2+LARGURA_BEIRADA/2));

    //Inferior1
    mesaBeiradas[4] = new GeomBox("mesaBeirada1_4",halfSize-raio-X3,ALTURA_BEIRADA,LARGURA_BEIRADA);
    mesaBeiradas[4].setPosition(-((halfSize-raio-X3)/2+X3),-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2+LARGURA_BEIRADA/2);

    
    //Inferior2
    mesaBeiradas[5] = new GeomBox("mesaBeirada1_5",halfSize-raio-X3,ALTURA_BEIRADA,LARGURA_BEIRADA);
    mesaBeiradas[5].setPosition((halfSize-raio-X3)/2+X3,-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2+LARGURA_BEIRADA/2);
    
    for ( int i=0; i<mesaBeiradas.length;i++) collSpace.add( mesaBeiradas[i] );

    // Construindo a beiradas cacapas
    mesaBeiradas2[0] = new GeomBox("mesaBeirada20",X3*2,ALTURA_BEIRADA,LARGURA_BEIRADA_CACAPA);
    // Pocket walls are LARGURA_BEIRADA_CACAPA thick, placed so their outer face is flush with the
    // cushions' outer face at halfSize/2 + LARGURA_BEIRADA. This one spans the 2*X3 opening of a
    // middle pocket.
    mesaBeiradas2[0].setPosition(0,-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2));

    mesaBeiradas2[1] = new GeomBox("mesaBeirada2_01",X3*2,ALTURA_BEIRADA,LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[1].setPosition(0,-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2);


    mesaBeiradas2[2] = new GeomBox("mesaBeirada2_02",raio+LARGURA_BEIRADA,ALTURA_BEIRADA,LARGURA_BEIRADA_CACAPA);
    // Long-side walls behind the corner pockets run from x = halfSize - raio out to halfSize +
    // LARGURA_BEIRADA, so they also cover the corner square.
    mesaBeiradas2[2].setPosition(-(halfSize-raio+(raio+LARGURA_BEIRADA)/2),-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2);

    mesaBeiradas2[3] = new GeomBox("mesaBeirada2_03",raio+LARGURA_BEIRADA,ALTURA_BEIRADA,LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[3].setPosition(-(halfSize-raio+(raio+LARGURA_BEIRADA)/2),-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2));
    

    mesaBeiradas2[4] = new GeomBox("mesaBeirada2_04",LARGURA_BEIRADA_CACAPA,ALTURA_BEIRADA,raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
    // End walls are shortened by LARGURA_BEIRADA_CACAPA, so they stop at z = halfSize/2 +
    // LARGURA_BEIRADA - LARGURA_BEIRADA_CACAPA, exactly where the long-side corner walls begin,
    // with no overlap.
    mesaBeiradas2[4].setPosition(-(halfSize+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2),-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2-raio+(raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2));
    

    mesaBeiradas2[5] = new GeomBox("mesaBeirada2_05",LARGURA_BEIRADA_CACAPA,ALTURA_BEIRADA,raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[5].setPosition(-(halfSize+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2),-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2-raio+(raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2);
    

    mesaBeiradas2[6] = new GeomBox("mesaBeirada2_06",raio+LARGURA_BEIRADA,ALTURA_BEIRADA,LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[6].setPosition(halfSize-raio+(raio+LARGURA_BEIRADA)/2,-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2);
    

    mesaBeiradas2[7] = new GeomBox("mesaBeirada2_07",raio+LARGURA_BEIRADA,ALTURA_BEIRADA,LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[7].setPosition(halfSize-raio+(raio+LARGURA_BEIRADA)/2,-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2));
    

    mesaBeiradas2[8] = new GeomBox("mesaBeirada2_08",LARGURA_BEIRADA_CACAPA,ALTURA_BEIRADA,raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[8].setPosition(halfSize+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2,-(ALTURA_MESA-ALTURA_BEIRADA/2),-(halfSize/2-raio+(raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2));
    

    mesaBeiradas2[9] = new GeomBox("mesaBeirada2_09",LARGURA_BEIRADA_CACAPA,ALTURA_BEIRADA,raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA);
    mesaBeiradas2[9].setPosition(halfSize+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA/2,-(ALTURA_MESA-ALTURA_BEIRADA/2),halfSize/2-raio+(raio+LARGURA_BEIRADA-LARGURA_BEIRADA_CACAPA)/2);
    

    // Parte de baixo da mesa
    mesaBeiradas2[10] = new GeomBox("mesaFundo",halfSize*2 + LARGURA_BEIRADA*2,ALTURA_FUNDO,halfSize+LARGURA_BEIRADA*2);
    // The base's top face sits at y = -ALTURA_MESA, the underside of the tabletop, and it spans
    // the table plus both cushion bands, so it closes the pocket holes from below.
    mesaBeiradas2[10].setPosition(0,-(ALTURA_MESA+ALTURA_FUNDO/2),0);
    
    for ( int i=0; i<mesaBeiradas2.length;i++) collSpace.add( mesaBeiradas2[i] );

    // Colocando as caixas de limite
    mesaLimitBox[0]=new GeomPlane("mesaLimit1",0,-1,0,-(ALTURA_BEIRADA-ALTURA_MESA)); // topo 
    // aparentemente a ultima variavel deve ser negativa
    mesaLimitBox[1]=new GeomPlane("mesaLimit2",-1,0,0,-(TAMANHO_MESA/2+LARGURA_BEIRADA)); // lado1
    // Reading each plane as a*x + b*y + c*z = d, the five planes lie at y = ALTURA_BEIRADA -
    // ALTURA_MESA (the cushion top) and at the outer cushion faces x = ±(halfSize +
    // LARGURA_BEIRADA) and z = ±(halfSize/2 + LARGURA_BEIRADA). Each normal points back toward the
    // table centre.
    mesaLimitBox[2]=new GeomPlane("mesaLimit3",1,0,0,-(TAMANHO_MESA/2+LARGURA_BEIRADA)); // lado_2
    mesaLimitBox[3]=new GeomPlane("mesaLimit4",0,0,1,-(TAMANHO_MESA/4+LARGURA_BEIRADA)); // lado_3
    mesaLimitBox[4]=new GeomPlane("mesaLimit5",0,0,-1,-(TAMANHO_MESA/4+LARGURA_BEIRADA)); // lado_4
    collSpace.add( mesaLimitBox[0] );
    collSpace.add( mesaLimitBox[1] );
    collSpace.add( mesaLimitBox[2] );
    collSpace.add( mesaLimitBox[3] );
    collSpace.add( mesaLimitBox[4] );
  }
}
