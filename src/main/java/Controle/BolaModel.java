/*
 * Holds one ball's physics body and its sphere geometry, built together in the constructor, plus
 * an RGBA color, a texture path, an in-play flag and a counter that callers raise and reset.
 */
package Controle;

import org.pelvovio.Body;
import org.pelvovio.GeomSphere;
import org.pelvovio.World;

public class BolaModel {
	public volatile Body body;
	public volatile GeomSphere geom;



	private volatile boolean emJogo = true;
	private float[] cor = new float[4];

	private int contadorAutoDisable;
	private String texture;

	public BolaModel(String nome, World aWorld, float raio, float massa) {
		super();
		this.geom = new GeomSphere(raio);
		this.body = new Body(nome, aWorld, this.geom);


		this.body.adjustMass(massa);

		// All four components, alpha included, start at zero until setColor is called.
		this.cor[0] = this.cor[1] = this.cor[2] = this.cor[3] = 0;

		this.texture = "/images/testetex.jpg";
		this.contadorAutoDisable = 0;
	}


	public void setPos(float newPosX, float newPosY, float newPosZ) {
		this.body.setPosition(newPosX, newPosY, newPosZ);
	}

	public float[] getColor() {
		// Returns the internal array itself, so a caller's writes change this ball's color.
		return this.cor;
	}

	public void setColor(float colorR, float colorG, float colorB, float colorAlpha) {
		this.cor[0] = colorR;
		this.cor[1] = colorG;
		this.cor[2] = colorB;
		this.cor[3] = colorAlpha;
	}

	public void setTexture(String newTexture) {
		this.texture = newTexture;
	}

	public String getTexture() {
		return this.texture;
	}


	/**
	 * The counter has no upper bound here; callers compare it against their own limit.
	 */
	public void incContadorAutoDisable() {
		this.contadorAutoDisable++;
	}
	public void zeraContadorAutoDisable() {
		this.contadorAutoDisable = 0;
	}
	public int getContadorAutoDisable() {
		return this.contadorAutoDisable;
	}

	public void setEmJogo(boolean newValue) {
		this.emJogo = newValue;
	}
	public boolean emJogo() {
		return this.emJogo;
	}


}
