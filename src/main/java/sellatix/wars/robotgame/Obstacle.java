package sellatix.wars.robotgame;

import android.graphics.Rect;
import sellatix.wars.framework.Collider;
import sellatix.wars.framework.Frame;
import sellatix.wars.framework.impl.RectCollider;

/**
 * An object in the game world.
 * 
 *
 */
public class Obstacle {

	public Rect bounds = new Rect(0, 0, 0, 0);

	public Collider collider = new RectCollider();
	
	private int height, width;
	public boolean hit = false, expired = false;
	public Frame sprite;

	private int posX, posY, drift;
	
	private Player player = GameScreen.getShip();
	
	private Motion motion = GameScreen.getMotion();

	/**
	 * Instantiates a new object.
	 * 
	 * @param col
	 *            the world column
	 * @param row
	 *            the world row
	 * @param ttype
	 *            the character that represents the type
	 */
	public Obstacle(int col, int row, char ttype) {

		if (ttype == 'V') {
			height = 75;
			width = 75;
			// Cells are 75 pixels, so column 3 starts at x 225; other type letters leave the size
			// 0 and the sprite null.
			posX = (width * col);
			posY = (height * row);
			sprite = Assets.spriteSV;
		}
		if (ttype == 'X') {
			height = 75;
			width = 75;
			posX = (width * col);
			posY = (height * row);
			sprite = Assets.spriteSX;
		}

	}

	public void update() {

		drift = motion.getSpeed() * 5;
		
		posX += drift;

		bounds.set(posX, posY, posX + width, posY + height);

		// Collision is tested only while 0 < posX < 250, and costs 25 health on every update the
		// boxes overlap, not just once.
		if (posX < 250 && posX > 0) {
			checkHit();
		}
		if (posX <= 0) {
			expired = true;
		}
	}

	public void checkHit() {

		if (collider.collides(player, bounds)) {
			GameScreen.healthValue -= 25;
			hit = true;
		}
	}

	public Frame getSprite() {
		return sprite;
	}

}
