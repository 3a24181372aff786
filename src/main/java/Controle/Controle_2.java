package Controle;

import Alvitix.Jogo;

import javax.vecmath.Vector3f;

import org.pelvovio.HashSpace;
import org.pelvovio.Pelvovio;
import org.pelvovio.World;
import org.pelvovio.collision.Contact;
import org.pelvovio.collision.JavaCollision;
import org.pelvovio.ode.Ode;

/**
 * This thread owns the ODE world. run() loops until exit() is called, then frees ODE and calls
 * System.exit(0), which ends the whole program.
 */
public class Controle_2 extends Thread {
	private Jogo jogoAtual;
	/**
	 * Controle de steps máximos por jogada
	 */
	private static final int MAX_STEPS = 1000; 
	/**
	 * Constante de amortecimento de velocidades durante a simulação  
	 */
	private static final float COEF_DAMPING = -2.0f;
	/**
	 * This stronger factor applies below the 0.5 speed thresholds. At speed 0.4 the force is 4
	 * (0.4 × 10); at speed 2 it is also 4 (2 × 2).
	 */
	private static final float COEF_DAMPING2 = -10.0f;
	/**
	 * Velocidade linear máxima, acima da qual o amortecimento é mais suave. Abaixo, o amortecimento é mais forte 
	 */
	private static final float COEF_DAMPING_VEL_LINEAR = 0.5f;
	private static final float COEF_DAMPING_VEL_ANGULAR = 0.5f;
	/**
	 * A ball is disabled when its counter is above 10, which happens on the 12th consecutive quiet
	 * step.
	 */
	private static final int STEPS_AUTODISABLE = 10;
	/**
	 * Velocidade angular abaixo da qual o corpo dinâmico é automaticamente desabilitado.
	 */

	private static final float ANGULAR_AUTODISABLE = 0.03f;
	/**
	 * Velocidade linear abaixo da qual o corpo dinâmico é automaticamente desabilitado.
	 */
	private static final float LINEAR_AUTODISABLE = 0.03f;
	/*
	 * 30 fps resultam em 33 ms por frame
	 */
	private static final int FPS_TRAVADO = 30;
	/**
	 * Integer division gives 1000/30 = 33 ms per frame, which is about 30.3 fps.
	 */
	private static final int FRAME_TEMPO_MAXIMO = 1000/FPS_TRAVADO;

	private volatile boolean exiting = false;

	public volatile boolean simulando = false;


	private World world;
	/**
	 * Exactly 16 balls, and index 0 is the cue ball. The positions, the cue-ball methods and the
	 * `i > 0` check depend on this layout.
	 */
	public volatile BolaModel[] bolas = new BolaModel[Jogo.NUM_BOLAS];
	public volatile MesaModel mesa;

	private HashSpace collSpace;
	private JavaCollision collCalcs;
	private Contact contactInfo;

	private Vector3f pos = new Vector3f();

	/**
	 * Controle das animações das colisões das bolas com a mesa e com as bolas.
	 * @param aJogo
	 */
	public Controle_2(Jogo aJogo) {
		super();
		System.out.println("Controle - Constructor");

		// Salvar instância do Jogo.
		jogoAtual = aJogo;
		
		Pelvovio.getInstance();
		this.initWorld();
		this.initStatics();
		// All three inits must finish before start() below, because run() steps this world at
		// once. initStatics and initDynamics use the world and collSpace created in initWorld.
		this.initDynamics();

		// iniciar Controle em uma nova thread via método run(). 
		this.start();
	}


	/**
	 * Gravity is ten times -9.8 (-98). The 0.033 s step matches the 33 ms frame cap, so simulated
	 * time follows wall time while frames fit in the budget.
	 */
	private void initWorld() {
		// Instância do mundo a ser rodado
		this.world = new World();	

		// Gravidade
		this.world.setGravity(0.0f, - 9.8f * 10.0f, 0.0f);	

		// Iterações por passo
		this.world.setStepInteractions(10);			

		// Tamanho do passo
		this.world.setStepSize(0.033f * 1.0f);

		// Espaço de colisão
		this.collSpace = new HashSpace();

		// Controle das colisões 
		this.collCalcs = new JavaCollision(this.world);

		// Contatos de colisões nesse mundo.
		this.contactInfo = new Contact(this.collCalcs.getContactIntBuffer(), this.collCalcs.getContactFloatBuffer());

	}

	private void initStatics() {
		// Geometria e física da mesa
		this.mesa = new MesaModel(this.world, this.collSpace, 
				Jogo.LARGURA_BEIRADA,
				Jogo.LARGURA_BEIRADA_CACAPA,
				Jogo.ALTURA_BEIRADA,
				Jogo.ALTURA_FUNDO,
				Jogo.THETA_CACAPA_MEIO,
				Jogo.ALTURA_MESA,
				Jogo.RAIO_CACAPAS,
				Jogo.TAMANHO_MESA,
				Jogo.POSICAO_MESA);

		// Habilita a desabilitação automática dos corpos 
		this.world.setAutoDisableBodies(true);
	}

	private void initDynamics() {
		// Inicialização dos dados de cada bola de alvitix
		for (int i=0; i< this.bolas.length; i++) {
			this.bolas[i] = new BolaModel("bola"+i, this.world,Jogo.RAIO_BOLAS, Jogo.MASSA_BOLAS);

			// Velocidades iniciais das bolas
			this.bolas[i].body.setLinearVel(0.0f, 0.0f, -0.0f);
			this.bolas[i].body.setAngularVel(0.0f, 0.0f, 0.0f);

			// desabilita as bolas para as colisões
			this.bolas[i].body.setEnabled(false);

			// Cor das bolas
			this.bolas[i].setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}

		// Bola branca
		this.bolas[0].body.setPosition(-20.0f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 0.0f);
		this.bolas[0].setTexture("/images/BallCue_noise.jpg");

		// Bola 1
		this.bolas[1].body.setPosition(6.0f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 0.0f);
		this.bolas[1].setTexture("/images/Ball1.jpg");

		// Bola 2
		this.bolas[2].body.setPosition(7.8f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -1.2f);
		this.bolas[2].setTexture("/images/Ball2.jpg");

		// Bola 3
		this.bolas[3].body.setPosition(7.8f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y,  1.2f);
		this.bolas[3].setTexture("/images/Ball3.jpg");

		// Bola 4
		this.bolas[4].body.setPosition(9.6f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -2.2f);
		this.bolas[4].setTexture("/images/Ball4.jpg");

		// Bola 5
		this.bolas[5].body.setPosition(9.6f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -0.0f);
		this.bolas[5].setTexture("/images/Ball5.jpg");

		// Bola 6
		this.bolas[6].body.setPosition(9.6f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 2.2f);
		this.bolas[6].setTexture("/images/Ball6.jpg");

		// Bola 7
		this.bolas[7].body.setPosition(11.4f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 1.2f);
		this.bolas[7].setTexture("/images/Ball7.jpg");

		// Bola 8
		this.bolas[8].body.setPosition(11.4f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -1.2f);
		this.bolas[8].setTexture("/images/Ball8.jpg");

		// Bola 9
		this.bolas[9].body.setPosition(11.4f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 3.4f);
		this.bolas[9].setTexture("/images/Ball9.jpg");

		// Bola 10
		this.bolas[10].body.setPosition(11.4f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -3.4f);
		this.bolas[10].setTexture("/images/Ball10.jpg");

		// Bola 11
		this.bolas[11].body.setPosition(13.3f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -4.4f);
		this.bolas[11].setTexture("/images/Ball11.jpg");

		// Bola 12
		this.bolas[12].body.setPosition(13.3f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -2.2f);
		this.bolas[12].setTexture("/images/Ball12.jpg");

		// Bola 13
		this.bolas[13].body.setPosition(13.3f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, -0.0f);
		this.bolas[13].setTexture("/images/Ball13.jpg");

		// Bola 14
		this.bolas[14].body.setPosition(13.3f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 2.2f);
		this.bolas[14].setTexture("/images/Ball14.jpg");

		// Bola 15
		this.bolas[15].body.setPosition(13.3f, Jogo.RAIO_BOLAS+ Jogo.POSICAO_MESA.y, 4.4f);
		this.bolas[15].setTexture("/images/Ball15.jpg");

		// Adiciona as geometrias das 16 bolas ao espaço de colisão
		for (int i=0; i< this.bolas.length; i++) {
			this.collSpace.addBodyGeoms(this.bolas[i].body);
		}
	}

	/**
	 * Laço principal da simulação
	 */
	private void simulate() {
		// Idle mode calls tick(). Once any ball is enabled, simulando becomes true and each pass
		// runs one physics step plus a draw. When every ball is disabled, the shot ends.
		long time1,time3;
		boolean fimSimulacao = false;
		this.simulando = false;

		// Contador de passos
		int stepCount=0;

		// Executa enquanto não sair por algum motivo
		while (!this.exiting) {

			if (this.simulando) {		
				// Atribui o tempo atual em milissegundos
				time1 = System.currentTimeMillis();

				// Faz o cálculo de um passo das bolas e das bordas 
				this.step();

				// Desenha o jogo
				jogoAtual.drawGlobal();

				// Atualiza o tempo após dar step
				time3 = System.currentTimeMillis();

				/*
				 * Trava em nossa velocidade maxima de 30 fps...
				 * Impedimos que a velocidade dos eventos seja maior que FRAME_TEMPO_MAXIMO.
				 * Portanto, se o tempo de um evento (i.e., frame) foi menor que nosso máximo threshold
				 * então dormimos pela diferença entre o frame alocado (o tempo máximo) e o tempo
				 * que realmente demorou durante o processamento do evento.
				 */
				if ((time3 - time1) < FRAME_TEMPO_MAXIMO) {
					try {
						this.sleep(FRAME_TEMPO_MAXIMO - (time3 - time1));
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				stepCount++;
			} else {
				jogoAtual.tick();
			}

			// At 33 ms per step, 1000 steps is about 33 s per shot. Zeroing and disabling every
			// ball lets the all-disabled check below end the shot in this same pass.
			if (stepCount > MAX_STEPS) {
				// Forcar o termino da simulacao, para o caso de alguma bola
				// que não cessa de se mover
				for (int i=0; i< this.bolas.length; i++) {
					System.out.println("Fim da Simulacao Forcado - MAX_STEPS excedido.");
					this.bolas[i].body.setAngularVel(0.0f,0.0f,0.0f);
					this.bolas[i].body.setLinearVel(0.0f,0.0f,0.0f);
					this.bolas[i].body.setEnabled(false);
				}
			}

			// A simulação termina quando todas as bolas estão desabilitadas
			fimSimulacao = true;
			// Stops at the first ball that is still enabled.
			for(int i = 0; i<this.bolas.length && fimSimulacao == true ;i++){
				fimSimulacao = fimSimulacao && !this.bolas[i].body.isEnabled();
			}

			if (fimSimulacao) {
				if (this.simulando) {
					System.out.println("Fim da Simulacao");
					this.simulando = false;

					// Para todo o conjunto de bola
					for (int i=0; i< this.bolas.length; i++) {
						// A bola sai do jogo
						if((this.bolas[i].body.getPosition().y ) < (-0.5f) &&  this.bolas[i].emJogo()){
							this.bolas[i].setEmJogo(false);
							this.bolas[i].body.setEnabled(false);
							// The cue ball's geometry stays in the collision space, so
							// recolocaBolaBranca can put it back on the table.
							if( i > 0 ) this.collSpace.remove(this.bolas[i].geom);		
						}
					}
					jogoAtual.fimDeJogada();
				}

				try {
					if (jogoAtual.animIntro)
						Thread.sleep(10);
					else
						Thread.sleep(50);
				} catch (Exception e) {
				}

				stepCount = 0;
			}
			// A ball enabled from another thread, for example by jogaBolaBranca, restarts stepping
			// here.
			if ((fimSimulacao == false) && (this.simulando == false)) {
				this.simulando = true;
			}
		}
	}

	/**
	 * <p>	
	 * 	Move a simulação um passo a frente
	 * <p>
	 * 	Nessa etapa você:
	 * 
	 * 	<ol>
	 * 	<li> Coleta as forças </li>
	 * 	<li> Resolve todas as colisões </li>
	 * 	<li> Atualiza os movimentos </li>
	 * 	</ol>
	 */
	private void step() {

		// Aplica amortecimento nas velocidades lineares e angulares
		for(int i=0; i< this.bolas.length; i++) {
			// Damping forces must be added before world.step(). Contact parameters must be set
			// between collide() and applyContacts(), because applyContacts turns the contacts into
			// joints.
			this.damping(this.bolas[i]);
		}

		// Resolve as colisões 
		this.collCalcs.collide(this.collSpace);

		// Processa a colisões entre bolas e a mesa
		this.examineContacts();

		// Aplica as modificações resultado do step. 
		this.collCalcs.applyContacts();

		// Avança um passo (atualiza estado dos objetos, por exemplo, posição e velocidade)
		this.world.step();
	}

	/**
	 * 
	 * Muda o comportamento dada a colisão detectada entre bolas e a mesa
	 */
	private void examineContacts() {
		// contactInfo reads collCalcs' contact buffers. setIndex picks contact i for every later
		// get and set call.
		for (int i=0; i<this.collCalcs.getContactCount(); i++) {
			this.contactInfo.setIndex(i);

			// Posição em que aconteceu o contato
			this.contactInfo.getPosition(this.pos);

			// Contacts are classified by substrings of geometry names, and the first match wins.
			// Table parts match on either geometry, while a ball-ball contact needs "bola" in both
			// names. A pair that matches nothing gets the 0.82 bounce default.
			if (     this.contactInfo.getGeom1().getName().contains("mesaBeirada1")
					|| this.contactInfo.getGeom2().getName().contains("mesaBeirada1") 
					) {
				// Colisão contra a beirada da mesa
				this.contactInfo.setMode(Ode.dContactBounce);
				this.contactInfo.setMu(100.0f);
				this.contactInfo.setMu2(100.0f);
				this.contactInfo.setBounce(0.5f); //Este coeficiente permite fazer a bola perder o excesso de vel. na batida
				// contra a beirada da mesa. 
				this.contactInfo.setBounceVel(0.1f);


			} else if ( this.contactInfo.getGeom1().getName().contains("mesaBeirada2") 
					|| this.contactInfo.getGeom2().getName().contains("mesaBeirada2") 
					) {
				// Colisão contra a beirada das caçapas
				this.contactInfo.setMode(Ode.dContactBounce);
				this.contactInfo.setMu(100.0f);
				this.contactInfo.setMu2(100.0f);
				this.contactInfo.setBounce(0.0f);
				this.contactInfo.setBounceVel(0.0f); //value must be non-negative.

			}  else if ( this.contactInfo.getGeom1().getName().contains("mesaFundo") 
					|| this.contactInfo.getGeom2().getName().contains("mesaFundo") 
					) {
				// Colisão contra o fundo
				this.contactInfo.setMode(Ode.dContactBounce);
				// Friction of 1e30 makes the ball stop sliding on the bottom.
				this.contactInfo.setMu(1e30f);
				this.contactInfo.setMu2(1e30f);
				this.contactInfo.setBounce(0.0f);
				this.contactInfo.setBounceVel(0.0f);

				// MUDAR VELOCIDADE DA BOLA PARA ZERO
				Ode.dBodySetLinearVel(Ode.dGeomGetBody(this.contactInfo.getGeom1().getId()), 0.0f, 0.0f, 0.0f);
				Ode.dBodySetAngularVel(Ode.dGeomGetBody(this.contactInfo.getGeom1().getId()), 0.0f, 0.0f, 0.0f);

			} else if ( this.contactInfo.getGeom1().getName().contains("bola") 
					&& this.contactInfo.getGeom2().getName().contains("bola") 
					) {
				// Colisão contra bolas
				this.contactInfo.setMode(Ode.dContactBounce);
				this.contactInfo.setMu(100.0f);
				this.contactInfo.setMu2(100.0f);
				this.contactInfo.setBounce(1.0f);
				this.contactInfo.setBounceVel(0.3f);

			} else if ( this.contactInfo.getGeom1().getName().contains("mesaTampa") 
					|| this.contactInfo.getGeom2().getName().contains("mesaTampa") 
					) {
				// Colisão contra o tampo da mesa

				if (
						(Math.abs(this.contactInfo.getNormal()[0]) != 0.0f)
						||  (Math.abs(this.contactInfo.getNormal()[1]) != 1.0f)
						||  (Math.abs(this.contactInfo.getNormal()[2]) != 0.0f)
						) {

					// Normal diferente da vertical: corrige se o contato estiver dentro dos limites da mesa
					if ((Math.abs(this.contactInfo.getPosition(0)[0]) < 38.0f) && (Math.abs(this.contactInfo.getPosition(0)[2]) < 38.0f)) {
						this.contactInfo.setNormal(new float[] {0.0f, 1.0f, 0.0f}, 1);
					} else {
						System.out.println("... NAO corrigido.");
					}

				}

				this.contactInfo.setMode(Ode.dContactBounce);
				this.contactInfo.setMu(1e+20f);
				this.contactInfo.setMu2(1e+20f);
				this.contactInfo.setBounce(0.1f);
				this.contactInfo.setBounceVel(0.0f);
				

			} else {
				System.out.println("Colisao nao pre-definida : " + this.contactInfo.getGeom1().getName() + " X " + this.contactInfo.getGeom2().getName() + " @ " + pos);

				this.contactInfo.setMode(Ode.dContactBounce);
				this.contactInfo.setMu(100.0f);
				this.contactInfo.setMu2(100.0f);
				this.contactInfo.setBounce(0.82f);
				this.contactInfo.setBounceVel(0.1f);


			}

		}
	}

	/**
	 * Fecha o controle 
	 */
	private void cleanUp() {
		// The collision space and the collision object are freed before the world, and dCloseODE
		// runs last.
		this.collSpace.delete();
		this.collCalcs.delete();
		this.world.delete();

		Ode.dCloseODE();
	}

	/**
	 * Main desse controle de colisões
	 */
	@Override
	public void run() {
		this.simulate();
		this.cleanUp();
		System.exit(0);
	}

	/**
	 * Aplica a força de amortecimento nas bolas de alvitix
	 * 
	 * @param bola
	 */
	private void damping(BolaModel bola) {
		// Vetor de velocidade em 3 dimensões
		Vector3f v;
		// This stays true only if both the damped force and the damped torque are at or below
		// 0.03. They are measured after scaling, so for a slow ball (factor 10) the raw speed
		// limit is 0.003.
		boolean toDisable = true;

		v = bola.body.getLinearVel();

		// Calcula a força de amortecimento
		if (v.length() > COEF_DAMPING_VEL_LINEAR)	v.scale(COEF_DAMPING);
		else 										v.scale(COEF_DAMPING2);

		// Se a bola está em movimento, aplica a força. Do contrário, conta para a desabilitação.
		if (v.length() > LINEAR_AUTODISABLE) {
			toDisable = false;
			bola.body.addForce(v);
		}

		v = bola.body.getAngularVel();

		// Calcula o torque de amortecimento
		if (v.length() > COEF_DAMPING_VEL_ANGULAR) 	v.scale(COEF_DAMPING);
		else  										v.scale(COEF_DAMPING2);

		// Se a bola está girando, aplica o torque. Do contrário, conta para a desabilitação.
		if (v.length() > ANGULAR_AUTODISABLE) {
			toDisable = false;
			bola.body.addTorque(v);
		}

		// Desabilita a bola quando ficar parada por mais de STEPS_AUTODISABLE passos
		if (toDisable) {
			if (bola.getContadorAutoDisable() > STEPS_AUTODISABLE) {

				// Desabilita o controle do corpo nas rotinas 
				Ode.dBodyDisable(bola.body.getBodyId());
				
			} else {
				bola.incContadorAutoDisable();
			}
		} else {
			bola.zeraContadorAutoDisable();
		}




	}

	/**
	 * Joga a bola com certo vetor de força
	 * 
	 * @param camera
	 * @param forcaModulo
	 */
	public void jogaBolaBranca(Vector3f camera, float forcaModulo) {
		Vector3f forcaVetor = new Vector3f();

		// Direção da câmera para a bola branca
		forcaVetor.x = this.bolas[0].body.getPosition().x - camera.x;
		forcaVetor.y = this.bolas[0].body.getPosition().y - camera.y;
		forcaVetor.z = this.bolas[0].body.getPosition().z - camera.z;
		System.out.println("Jogou Bola Branca");
		forcaVetor.normalize();
		forcaVetor.scale(forcaModulo);

		// Speed equals force divided by mass, in the direction from the camera to the cue ball,
		// including any vertical part. With forcaModulo 10 and mass 2, the speed is 5.
		this.bolas[0].body.setLinearVel(
				forcaVetor.x / Jogo.MASSA_BOLAS, 
				forcaVetor.y / Jogo.MASSA_BOLAS,
				forcaVetor.z / Jogo.MASSA_BOLAS);

		// The ball was disabled, so ODE must enable it before it can move. Setting simulando
		// starts stepping.
		Ode.dBodyEnable(this.bolas[0].body.getBodyId());
		this.simulando = true;
	}

	/**
	 * Recoloca a bola branca em uma posição aleatória sobre a mesa
	 */
	public void recolocaBolaBranca() {
		// Drops the ball from y = 3 at x in [-39, 39) and z in [-19.5, 19.5). The small downward
		// speed and the enable let gravity settle it onto the table.
		this.bolas[0].body.setPosition((float)Math.random()*78.0f-39,  3, (float)Math.random()*39.0f-19.5f );
		this.bolas[0].setEmJogo(true);
		this.bolas[0].body.setLinearVel(0,-0.1f,0);
		Ode.dBodyEnable(this.bolas[0].body.getBodyId());
		this.simulando = true;
	}

	/**
	 * The loop checks this flag on its next pass, then run() cleans up and exits.
	 */
	public void exit() {
		this.exiting = true;
	}
}
