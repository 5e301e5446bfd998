/*
 * Moves a collectible with the shared motion speed, jitters it vertically and, when it overlaps
 * the ship, changes GameScreen.ship's weapon fields according to its type character. update()
 * moves it, rebuilds bounds, tries collection at x 250 or less and marks it expired at x 0 or
 * less. The caller reads pickedUp and expired to decide what to do next.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;
import sellatix.wars.framework.Collider;
import sellatix.wars.framework.Frame;
import sellatix.wars.framework.impl.RectCollider;

/**
 * A pick-up that changes the player's weapon state when collected.
 *
 */
public class Pickup2 {

	public int width = 30;
	public int height = 30;
	public int posX, posY;
	public int value = 0;
	public char type = ' ';
	public boolean expired = false;
	public Collider collider = new RectCollider();

	public int cooldown;
	public boolean pickedUp = false;
	public Rect bounds = new Rect(0, 0, 0, 0);

	private int speed;

	private Motion motion = GameScreen.getMotion();

	private Player player = GameScreen.getShip();

	public Frame sprite;

	/**
	 * Instantiates a new pickup2.
	 * 
	 * @param col
	 *            the column
	 * @param row
	 *            the row
	 * @param type
	 *            the type
	 */
	public Pickup2(int col, int row, char type) {
		// Grid cells are 55 pixels, so column 4 starts at x 220.
		posX = col * 55;
		posY = row * 55;
		bounds.set(col, row, width, height);
		this.setType(type);
	}

	
	public void update() {

		// A speed of -1 moves the pick-up 5 pixels left per update.
		speed = motion.getSpeed() * 5;

		posX += speed;
		// The jitter is inclusive, so -1, 0 or +1.
		posY += RandomUtil.randomInt(-1, 1);

		bounds.set(posX, posY, posX + width, posY + height);

		// Collection is only tested once the pick-up is at x 250 or less, and it expires at x 0.
		if (posX <= 250) {
			collect();
		}
		if (posX <= 0) {
			expired = true;
		}
	}

	/**
	 * Only K, A and T get a sprite and a value of 30. The letters l, e, g, o, i and n set only the
	 * cooldown, and any other character leaves cooldown 0 and sprite null.
	 */
	public void setType(char ptype) {
		type = ptype;
		if (ptype == 'K') {
			cooldown = 25;
			sprite = Assets.spritePK;
			value = 30;
		} else if (ptype == 'A') {
			cooldown = 25;
			sprite = Assets.spritePA;
			value = 30;
		} else if (ptype == 'T') {
			cooldown = 25;
			sprite = Assets.spritePT;
			value = 30;
		} else if (ptype == 'l') {
			cooldown = 25;
		} else if (ptype == 'e') {
			cooldown = 25;
		} else if (ptype == 'g') {
			cooldown = 25;
		} else if (ptype == 'o') {
			cooldown = 25;
		} else if (ptype == 'i') {
			cooldown = 25;
		} else if (ptype == 'n') {
			cooldown = 25;
		}
	}

	/**
	 * Collects the pick-up.
	 */
	public void collect() {

		// Nothing here blocks a repeat call, so the effects apply again on each update while the
		// overlap lasts unless the caller drops the pick-up once pickedUp is true. For A, each
		// call adds 1 to shotDelay and 75 to fireDelay.
		if (collider.collides(player, bounds)) {

			if (type == 'K') {
				GameScreen.ship.shooting = true;
				GameScreen.ship.weapon = 'K';
				pickedUp = true;
			} else if (type == 'A') {
				cooldown = 25;
				GameScreen.ship.shotDelay += 1;
				GameScreen.ship.fireDelay += 75;
				GameScreen.ship.weapon = 'A';
				pickedUp = true;
			} else if (type == 'T') {
				cooldown = 25;
				GameScreen.ship.shotDelay = 3;
				GameScreen.ship.ammo += 150;
				GameScreen.ship.crouching = true;
				GameScreen.ship.weapon = 'T';
				pickedUp = true;
			}

		}
	}

}
