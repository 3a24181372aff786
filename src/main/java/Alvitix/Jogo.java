/*
 * Renders a 3D pool table scene with JOGL and turns keyboard and mouse input into camera orbiting,
 * light toggles and cue shots. init builds the table, ball views, cue and room once the GL context
 * exists, and creates the Controle_2 whose balls display reads for positions and orientations each
 * frame. The camera orbits on two angles and a distance, around the origin during the intro and
 * around ball 0 afterwards. Repeated tick calls grow the shot force while the left button is held,
 * mouseReleased hands the force and camera position to the controller, and fimDeJogada resets the
 * cue and message afterwards.
 */
package Alvitix;

import Controle.Controle_2;

import com.sun.opengl.util.GLUT;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.glu.GLU;
import javax.swing.JFrame;
import javax.vecmath.Vector3f;

/**
 * Classe Jogo. Contem os olhos da camera e o controle principal do jogo.
 */
public class Jogo extends JFrame implements GLEventListener, KeyListener,
		MouseListener, MouseMotionListener, MouseWheelListener {


	private static final long serialVersionUID = 8822153659911818769L;

	/**
	 * Returned by getPreferredSize, so pack in main sizes the window to 800x800.
	 */
	public static final Dimension PREFERRED_FRAME_SIZE = new Dimension(800, 800);

	// Parametros do Jogo
	public static final int NUM_BOLAS = 16;
	public static final double THETA_CACAPA_MEIO = Math.PI / 3d;
	public static final float ALTURA_MESA = 4;
	public static final float RAIO_CACAPAS = 2;
	public static final float TAMANHO_MESA = 80;

	// Parametros da Mesa de Sinuca
	public static float LARGURA_BEIRADA = 3;
	/**
	 * Derived once at class load from LARGURA_BEIRADA (3 / 6 = 0.5); later changes to
	 * LARGURA_BEIRADA do not update this or the next field.
	 */
	private static float LARGURA_BEIRADA_INTERNA = LARGURA_BEIRADA / 6;
	public static float LARGURA_BEIRADA_CACAPA = LARGURA_BEIRADA / 6;
	public static float ALTURA_BEIRADA = 7;
	public static float ALTURA_FUNDO = 1;
	public static float ALTURA_BASE = 4;
	public static float ALTURA_PERNAS = 15;
	public static float LARGURA_PERNAS = 2;

	public static float TACO_RAIO1 = .2f;
	public static float TACO_RAIO2 = .5f;
	public static float TACO_COMPRIMENTO = 20f;

	public static Vector3f POSICAO_MESA = new Vector3f(0, 0, 0);
	public static float RAIO_BOLAS = 1;
	public static float MASSA_BOLAS = 10;
	/**
	 * FORCA_MAXIMA / PASSO_FORCA = 20 tick steps from zero to full force.
	 */
	public static float FORCA_MAXIMA = 1000;
	public static float PASSO_FORCA = 50;
	/**
	 * The cue pulls back from 3 to 10 units over those 20 steps, which is 0.35 per tick.
	 */
	public static float DISTANCIA_MINIMA_TACO = 3;
	public static float DISTANCIA_MAXIMA_TACO = 10;

	// Elementos da Cena
	private BolaView[] bolasView = new BolaView[NUM_BOLAS];
	private MesaView mesa1;
	private TacoView taco;
	private TacoView tacoCenario;
	/**
	 * Base position of the three decorative cues, filled in init.
	 */
	private float[] posTacoCenario = { 0, 0, 0 };

	private SalaView sala;

	// Parametros de iluminacao
	static float[] lmodel_ambient = { 0.2f, 0.2f, 0.2f, 1.0f };
	static int especular = 1; // 1: material com especularidade
	static int difuso = 1; // 1: materiais luz difusa vei na mesa(tacada no z)
	static int ambiente = 1;
	/**
	 * Toggled by keys '1' to '3' and applied to GL state on every display.
	 */
	static boolean light0 = true; // ativa ou desativa luz 0
	static boolean light1 = true; // ativa ou desativa luz 1
	static boolean light2 = true; // ativa ou desativa luz 2

	/**
	 * When true, mouseDragged keeps the polar angle at 90 degrees or more, so the eye never drops
	 * below the target.
	 */
	private static boolean limiteRotacao = true;
	private static boolean tacoVisible = true;
	private static boolean cenarioVisible = true;

	/**
	 * Kept from init so drawGlobal can request a repaint.
	 */
	private GLAutoDrawable drawableGlobal;

	private Controle_2 myControl;

	// Vars usadas no controle da camera
	private boolean[] botaoMouse = new boolean[2];
	private boolean dragging = false;
	/**
	 * Recomputed on every display and handed to the controller when a shot is fired.
	 */
	public volatile Vector3f posCam = new Vector3f(0, 40, 40);
	private float[] dragPreviousCoord = { 0, 0 };
	// armazena os valores de rotacao em x e y da camera
	private float[] cameraRotate = { 0, 125 };
	private float cameraDist = 40;

	/**
	 * Set by reshape; used as the pixel bounds of the text overlay projection.
	 */
	private float[] tamanhoJanela = new float[2];

	/**
	 * display draws the overlay only while this is not ""; it is set to "" to hide the text.
	 */
	private String mensagemTela = "";

	private volatile float forca = 0;
	/**
	 * Any key or mouse press during the intro calls fimAnimIntro, which clears this.
	 */
	public volatile boolean animIntro = true;

	/**
	 * Construtor
	 */
	public Jogo() {
		super("Jogo Alvitix");

		System.out.println("Constructor");

		// Closing the window routes exit through the controller instead of ending the JVM
		// directly.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				myControl.exit();
			}
		});
	}

	@Override
	public Dimension getPreferredSize() {
		return PREFERRED_FRAME_SIZE;
	}

	public void display(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		GLU glu = new GLU();
		GLUT glut = new GLUT();

		gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		// Spherical to Cartesian: with angles {0, 125} and distance 40 this gives x ≈ 32.77, y ≈
		// -22.94, z = 0.
		posCam.x = (float) (cameraDist * Math.cos(Math.toRadians(cameraRotate[0])) * Math.sin(Math.toRadians(cameraRotate[1])));
		posCam.y = (float) (cameraDist * Math.cos(Math.toRadians(cameraRotate[1])));
		posCam.z = (float) (cameraDist * Math.sin(Math.toRadians(cameraRotate[0])) * Math.sin(Math.toRadians(cameraRotate[1])));
		
		Vector3f posBolaBranca=myControl.bolas[0].body.getPosition();
		
		// The offset is subtracted from the target, so with the numbers above the eye sits 22.94
		// above ball 0 and 32.77 toward -x; polar angles above 90 put the eye above the target.
		if(!animIntro){
			posCam.x=posBolaBranca.x-posCam.x;
			posCam.y=posBolaBranca.y-posCam.y;
			posCam.z=posBolaBranca.z-posCam.z;
			
		    glu.gluLookAt(posCam.x, posCam.y , posCam.z ,
		    		  posBolaBranca.x, posBolaBranca.y, posBolaBranca.z,
    				  0,            1, 			0);
		    
		    
		}
		else
		{
			posCam.x=-posCam.x;
			posCam.y=-posCam.y;
			posCam.z=-posCam.z;			
			glu.gluLookAt(posCam.x, posCam.y, posCam.z,
						  0, 0, 0,
						  0.0f, 1.0f, 0.0f);			
		}
	    
		//Posicona e constroi(e implicitamente ativa) as luzes		
		LightView luz0 = new LightView(GL.GL_LIGHT0);
		LightView luz1 = new LightView(GL.GL_LIGHT1);
		
		//luz da direita
		luz0.setPosition(-105, 45, 0,1.0f);
		luz0.setAmbient(0.1f,0.1f,0.1f,1.0f);
		luz0.setDiffuse(0.9f,0.9f,0.9f,1.0f);
		luz0.setSpecular(1.0f,1.0f,1.0f,1.0f);
		luz0.setSpot(1.0f,-1.0f,0.0f,1.0f, 45.0f);
		luz0.setShowLight(false);
		
		//luz da esquerda
		luz1.setPosition(105, 45, 0,1.0f);

		luz1.setAmbient(0.1f,0.1f,0.1f,1.0f);
		luz1.setDiffuse(0.9f,0.9f,0.9f,1.0f);
		luz1.setSpecular(1.0f,1.0f,1.0f,1.0f);
		luz1.setSpot(-1.0f,-1.0f,0.0f,1.0f, 45.0f);
		luz1.setShowLight(false);
		
		
		// Fonte de luz global
		float ambient_light[] = { 0.8f, 0.8f, 0.8f, 1.0f };
		// Only an ambient term is given to GL_LIGHT2; it is switched by key '3'.
		gl.glLightfv(GL.GL_LIGHT2, GL.GL_AMBIENT, ambient_light, 0);
				
		//Tratando botoes de ligar/desligar luzes
		if (light0)
			gl.glEnable(GL.GL_LIGHT0);
		else
			gl.glDisable(GL.GL_LIGHT0);

		if (light1)
			gl.glEnable(GL.GL_LIGHT1);
		else
			gl.glDisable(GL.GL_LIGHT1);

		if (light2)
			gl.glEnable(GL.GL_LIGHT2);
		else
			gl.glDisable(GL.GL_LIGHT2);
		
		luz1.drawLight(drawable);
		luz0.drawLight(drawable);

		// Paired with the pop after the overlay, so the view matrix is the same at the end of the
		// frame as after gluLookAt.
		gl.glPushMatrix();
		// Mesa de Sinuca
		mesa1.drawMesa(drawable);

		// Taco
		if (taco.getVisible() && tacoVisible)
			taco.drawTaco(drawable);
		// The same TacoView is moved and drawn three times, at z = 5, 2 and -1 with the values
		// from init; the first setPos restores the base position each frame.
		if (cenarioVisible) {
			tacoCenario.setPos(posTacoCenario[0], posTacoCenario[1],posTacoCenario[2]);
			tacoCenario.drawTaco(drawable);
			tacoCenario.setPos(posTacoCenario[0], posTacoCenario[1],posTacoCenario[2] - 3);
			tacoCenario.drawTaco(drawable);
			tacoCenario.setPos(posTacoCenario[0], posTacoCenario[1],posTacoCenario[2] - 6);
			tacoCenario.drawTaco(drawable);
		}

		// Only balls that exist and are still in play are drawn, each view taking orientation and
		// position from its physics body.
		for (int i = 0; i < NUM_BOLAS; i++)
			if (myControl.bolas[i] != null && myControl.bolas[i].emJogo()) {
				bolasView[i].setQuat(myControl.bolas[i].body.getQuaternion());
				bolasView[i].setPosV(myControl.bolas[i].body.getPosition());
				bolasView[i].drawSphere(drawable);
			}

		if (cenarioVisible)
			this.sala.drawSala(drawable);

		// The overlay switches to an orthographic pixel projection with y flipped (top = 0), so
		// raster position (10, 60) is 60 pixels below the top edge.
		if (mensagemTela != "") {
			gl.glMatrixMode(GL.GL_PROJECTION);
			gl.glPushMatrix();
			gl.glLoadIdentity();
			gl.glOrtho(0.0, tamanhoJanela[0], tamanhoJanela[1], 0.0, -1.0, 1.0);
			gl.glMatrixMode(GL.GL_MODELVIEW);
			gl.glPushMatrix();
			gl.glLoadIdentity();
		  
			// Depth test and lighting are off so the text draws flat white over the scene; both
			// are turned back on and both matrices popped to restore the perspective view.
			gl.glDisable(GL.GL_DEPTH_TEST);
			gl.glDisable(GL.GL_LIGHTING);
	
		
			gl.glColor3f(1.0f, 1.0f, 1.0f);
			gl.glRasterPos2i(10, 60);
			glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, mensagemTela);
		  
			gl.glEnable(GL.GL_LIGHTING);
			gl.glEnable(GL.GL_DEPTH_TEST);
	
			gl.glMatrixMode(GL.GL_PROJECTION);
			gl.glPopMatrix();
			gl.glMatrixMode(GL.GL_MODELVIEW);
			gl.glPopMatrix();
		}
		
		gl.glPopMatrix();
		gl.glFlush();
	
	}

	public void displayChanged(GLAutoDrawable drawable, boolean modeChanged,
			boolean deviceChanged) {
	}

	/**
	 * Order matters: the controller must exist before the ball views read its textures and before
	 * atualizaPosicaoTaco reads ball 0, and listeners are added last so no input reaches myControl
	 * before it is created.
	 */
	public void init(GLAutoDrawable drawable) {
		drawableGlobal = drawable;
		System.out.println("init()");
		GL gl = drawable.getGL();
		System.err.println("INIT GL IS: " + gl.getClass().getName());
		System.err.println("GL_VENDOR: " + gl.glGetString(GL.GL_VENDOR));
		System.err.println("GL_RENDERER: " + gl.glGetString(GL.GL_RENDERER));
		System.err.println("GL_VERSION: " + gl.glGetString(GL.GL_VERSION));

		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glShadeModel(GL.GL_SMOOTH);

		gl.glEnable(GL.GL_LIGHTING);

		gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL.GL_FILL);

		gl.glFrontFace(GL.GL_CCW);
		gl.glEnable(GL.GL_CULL_FACE);
		gl.glCullFace(GL.GL_BACK);

		gl.glLightModelfv(GL.GL_LIGHT_MODEL_AMBIENT, lmodel_ambient, 0);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_LOCAL_VIEWER, 0);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_COLOR_CONTROL,
				GL.GL_SEPARATE_SPECULAR_COLOR);
		gl.glLightModeli(GL.GL_LIGHT_MODEL_TWO_SIDE, 0);
		gl.glHint(GL.GL_PERSPECTIVE_CORRECTION_HINT, GL.GL_NICEST);
				
		//INICIANDO MESA
		mesa1 = new MesaView();
		mesa1.setSize(TAMANHO_MESA);
		mesa1.setPos(POSICAO_MESA.x, POSICAO_MESA.y, POSICAO_MESA.z);
		mesa1.setRaio(RAIO_CACAPAS);
		mesa1.setTheta(THETA_CACAPA_MEIO);
		mesa1.setAltura(ALTURA_MESA);
		mesa1.setLarguraBeirada(LARGURA_BEIRADA);
		mesa1.setLarguraBeiradaCacapa(LARGURA_BEIRADA_CACAPA);
		mesa1.setLarguraBeiradaInterna(LARGURA_BEIRADA_INTERNA);
		mesa1.setAlturaBeirada(ALTURA_BEIRADA);
		mesa1.setAlturaFundo(ALTURA_FUNDO);
		mesa1.setAlturaBase(ALTURA_BASE);
		mesa1.setAlturaPernas(ALTURA_PERNAS);
		mesa1.setLarguraPernas(LARGURA_PERNAS);
		mesa1.init(drawable);

		// INICIANDO CONTROLE
		myControl = new Controle_2(this);
		// Texturas para os 16 bolas
		for (int i = 0; i < NUM_BOLAS; i++) {
			bolasView[i] = new BolaView();
			bolasView[i].setTextureName(myControl.bolas[i].getTexture());
			bolasView[i].setColor(myControl.bolas[i].getColor());
			bolasView[i].setSize(RAIO_BOLAS);
			bolasView[i].init();
		}

		// INICIANDO TACO
		taco = new TacoView();
		taco.setSize(TACO_RAIO1, TACO_RAIO2, TACO_COMPRIMENTO);
		taco.setDistancia(DISTANCIA_MINIMA_TACO);
		taco.setTexture("/images/BASSWD2.jpg");
		taco.setVisible(true);
		taco.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		taco.init();
		atualizaPosicaoTaco();
		
		//INICIANDO TACO CENARIO
		posTacoCenario[0] = 100-TACO_RAIO2;
		posTacoCenario[1] = TACO_COMPRIMENTO+18;
		posTacoCenario[2] = 5;
		
		tacoCenario = new TacoView();
		tacoCenario.setSize(TACO_RAIO1, TACO_RAIO2, TACO_COMPRIMENTO);
		tacoCenario.setDistancia(0);
		tacoCenario.setTexture("/images/BASSWD2.jpg");
		tacoCenario.setVisible(true);
		tacoCenario.setRotate(90,0,0);
		tacoCenario.setPos(posTacoCenario[0], posTacoCenario[1], posTacoCenario[2]);
		tacoCenario.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		tacoCenario.init();

		//INICIANDO SALA
		sala = new SalaView();
		// With 80 + 4 + 1 + 15 = 100 the room measures 200 x 75 x 200, and the next call puts its
		// center at y = 37 - 24 = 13.
		sala.setSize(TAMANHO_MESA + ALTURA_BASE + ALTURA_FUNDO + ALTURA_PERNAS
				+ 100, TAMANHO_MESA + ALTURA_BASE + ALTURA_FUNDO + ALTURA_PERNAS
				- 25, TAMANHO_MESA + ALTURA_BASE + ALTURA_FUNDO + ALTURA_PERNAS
				+ 100);
		sala.setPos(0, 37 - (ALTURA_BASE + ALTURA_FUNDO + ALTURA_PERNAS
				+ ALTURA_MESA), 0);
		sala.init(drawable);

		mensagemTela = "Pressione algo para começar";

		drawable.addKeyListener(this);
		drawable.addMouseListener(this);
		drawable.addMouseMotionListener(this);
		drawable.addMouseWheelListener(this);
	}

	/**
	 * Uses a 45 degree field of view with clip planes at 1 and 500; a zero height makes the float
	 * aspect ratio infinite.
	 */
	public void reshape(GLAutoDrawable drawable, int x, int y, int width,
			int height) {
	  
		tamanhoJanela[0] = width;
		tamanhoJanela[1] = height;
	  
		System.out.println("reshape()");
		GL gl = drawable.getGL();
		GLU glu = new GLU();
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL.GL_PROJECTION);
		gl.glLoadIdentity();
		glu.gluPerspective(45.0, (float) width / height, 1.0, 500.0);
		gl.glMatrixMode(GL.GL_MODELVIEW);
	}

	@Override
	public void keyPressed(KeyEvent e) {

		// Any key first ends the intro, then still runs its own action below.
		if (animIntro)
			fimAnimIntro();

		// Escape (27) ends the JVM at once, while 'q' exits through the controller; every key
		// finishes with a repaint.
		switch (e.getKeyChar()) {
		case '3':
			if (light2)
				light2 = false;
			else
				light2 = true;
			break;
		case '2':
			if (light1)
				light1 = false;
			else
				light1 = true;
			break;

		case '1':
			if (light0)
				light0 = false;
			else
				light0 = true;
			break;

		case 'r': // Ativa/desativa limite de rotacao do Y da mesa
			if (limiteRotacao)
				limiteRotacao = false;
			else
				limiteRotacao = true;
			break;

		case 'c':
			if (cenarioVisible)
				cenarioVisible = false;
			else
				cenarioVisible = true;
			break;
		case 't':
			if (tacoVisible)
				tacoVisible = false;
			else
				tacoVisible = true;
			break;

		// CHAR Display para SAIR program
		case (char) 27:
			System.exit(0);
			break;

		case 'q':
			myControl.exit();
			break;

		}

		((GLCanvas) this.getContentPane().getComponentAt(0, 0)).display();
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// During the intro a press only ends the intro and leaves botaoMouse untouched, so the
		// matching release cannot shoot.
		if (!animIntro)
			switch (e.getButton()) {
			case MouseEvent.BUTTON1:
				botaoMouse[0] = true;
				// A charge starts only when the controller is not simulating; otherwise the player
				// is asked to wait.
				if (!myControl.simulando) {
					forca = 0;
					mensagemTela = "Forca " + forca;
				} else
					mensagemTela = "Aguarde fim da jogada";
				break;
			case MouseEvent.BUTTON3:
				botaoMouse[1] = true;
				mensagemTela = "";
				break;
			default:
				break;
			}
		else
			fimAnimIntro();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		switch (e.getButton()) {
		case MouseEvent.BUTTON1:
			// Only a press that started a charge shoots; the click that ended the intro did not.
			if (botaoMouse[0] && !myControl.simulando) {
				// Joga a bola branca
				taco.setVisible(false);
				// Reset to the minimum because tick pushed the cue back while charging.
				taco.setDistancia(DISTANCIA_MINIMA_TACO);
				myControl.jogaBolaBranca(posCam, forca);
			}
			// Cleared in every case so tick stops adding force.
			botaoMouse[0] = false;
			break;
		case MouseEvent.BUTTON3:
			botaoMouse[1] = false;
			break;
		default:
			break;
		}
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {

	}

	@Override
	public void mouseExited(MouseEvent arg0) {

	}

	/**
	 * The first drag event with the right button held only arms dragging; later events rotate by
	 * half a degree per pixel, so moving 10 px right adds 5 degrees of azimuth.
	 */
	public void mouseDragged(MouseEvent e) {
		if (dragging) {

			cameraRotate[0] += (e.getX() - dragPreviousCoord[0]) / 2;
			// Wraps the azimuth, e.g. 358 + 5 = 363 becomes 3.
			if (cameraRotate[0] >= 360)
				cameraRotate[0] = cameraRotate[0] - 360;
			if (cameraRotate[0] < 0)
				cameraRotate[0] = 360 + cameraRotate[0];

			cameraRotate[1] += (e.getY() - dragPreviousCoord[1]) / 2;
			// Keeps the eye from lining up directly above the target, where the view direction
			// would be parallel to the (0, 1, 0) up vector given to gluLookAt.
			if (cameraRotate[1] >= 179)
				cameraRotate[1] = 179;

			// With the limit the eye stays at or above target height; without it the 1 degree
			// floor keeps it from lining up directly below the target.
			if (limiteRotacao) {
				if (cameraRotate[1] < 90)// Valor para Limitar a rotacao em Y
					// para 90 graus
					cameraRotate[1] = 90;
			} else if (cameraRotate[1] < 1)
				cameraRotate[1] = 1;

			// The cue follows the new camera angles.
			atualizaPosicaoTaco();
			((GLCanvas) this.getContentPane().getComponentAt(0, 0)).display();

		} else if (botaoMouse[1]) {
			dragging = true;
		}
		// Updated on every drag event, including the arming one, so the first rotation has a fresh
		// reference point.
		dragPreviousCoord[0] = e.getX();
		dragPreviousCoord[1] = e.getY();
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// Any plain move ends drag mode, so the next right-button drag must arm again.
		dragging = false;
	}

	/*
	 * Usa o mouse wheel para controlar a Dist do vetor
	 * posicao-olho-da-camera-para-posicao-do-centro-da-mesa
	 */
	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		// Each wheel notch moves the eye 2 units, clamped to [RAIO_BOLAS + 2, 100], i.e. [3, 100].
		cameraDist += 2 * e.getWheelRotation();
		if (cameraDist > 100)
			cameraDist = 100;

		if (cameraDist < RAIO_BOLAS + 2)
			cameraDist = RAIO_BOLAS + 2;

		((GLCanvas) this.getContentPane().getComponentAt(0, 0)).display();
	}

	/**
	 * The double-buffered canvas gets this frame as its GL listener, so init and reshape run on it
	 * once it is realized.
	 */
	public static void main( String[] args ){
		Jogo g = new Jogo();
		g.setLocation( 100, 100 );

		GLCapabilities gl_c = new GLCapabilities();
		gl_c.setDoubleBuffered( true );
		GLCanvas canvas = new GLCanvas( gl_c );
		canvas.addGLEventListener( g );
		g.getContentPane().add( canvas,BorderLayout.CENTER );
		g.pack();
		g.setVisible( true );
	}
	
	/**
	 * Does nothing before init has stored a drawable.
	 */
	public void drawGlobal() {
		if (drawableGlobal != null) {
			drawableGlobal.display();
		}
	}

	/**
	 * Called when a shot is over: if ball 0 left play the cue is hidden and the controller respots
	 * it, then the cue is moved to ball 0 and shown only if no simulation is running.
	 */
	public void fimDeJogada() {
		mensagemTela = "";
		forca = 0;
		if (!myControl.bolas[0].emJogo()) {
			taco.setVisible(false);
			myControl.recolocaBolaBranca();// Recoloca bola Branco
		}
		System.out.println("Fim de Jogada");
		atualizaPosicaoTaco();
		if (!myControl.simulando)
			taco.setVisible(true);
		((GLCanvas) this.getContentPane().getComponentAt(0, 0)).display();
	}

	/**
	 * With the default angles {0, 125} the cue rotation is (210, 90); its position is ball 0's
	 * current body position.
	 */
	public void atualizaPosicaoTaco() {
		taco.setRotateCamera(90 + cameraRotate[1] - 5, 90 - cameraRotate[0]);
		taco.setPos(myControl.bolas[0].body.getPosition().x,
				myControl.bolas[0].body.getPosition().y,
				myControl.bolas[0].body.getPosition().z);
	}

	/*
	 * Faz o valor da forca ir cresendo enquanto o botao da esquerda estiver
	 * apertado
	 */
	public void tick() {
		// Force rises by 50 per call until it reaches exactly 1000 after 20 calls, after which
		// calls stop changing it; during the intro each call turns the azimuth by 1 degree without
		// wrapping.
		if (!animIntro) {
			if (botaoMouse[0]) {
				if (forca < FORCA_MAXIMA) {
					forca = forca + PASSO_FORCA;
					mensagemTela = "Forca " + forca;
					taco.incDistancia((DISTANCIA_MAXIMA_TACO - DISTANCIA_MINIMA_TACO)
							/ (FORCA_MAXIMA / PASSO_FORCA));
					((GLCanvas) this.getContentPane().getComponentAt(0, 0))
							.display();
				}
			}
		} else {
			cameraRotate[0] += 1;
			((GLCanvas) this.getContentPane().getComponentAt(0, 0))
					.display();
		}
	}
	
	/**
	 * Restores the same angles the fields start with, which also drops any unwrapped azimuth the
	 * intro built up.
	 */
	private void fimAnimIntro(){
		animIntro = false;
		cameraRotate[0] = 0;
		cameraRotate[1] = 125;
		((GLCanvas) this.getContentPane().getComponentAt(0, 0)).display();
	}

}
