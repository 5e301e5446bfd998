/*
 * Keeps the ship's state and, on each update, rebuilds four static hit rectangles from originX and
 * originY, stacking head, torso and leg downward with a gun box to the right. The rectangle sizes
 * and the sprite depend on state 1 to 4, with another sprite while crouching. update() also runs
 * the shield flash while shooting and drains ammo for weapon 'T'. fire() spawns bullets from these
 * rectangles using shotDelay as the bullet stage. Origins and rectangles are static, so all
 * instances share them.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;
import sellatix.wars.framework.Frame;

import java.util.ArrayList;

/**
 * Starship player entity.
 *
 */
public class Player {

	/**
	 * Picks the rectangle layout and sprite. fire() also copies it into shotDelay when fireDelay
	 * is 0.
	 */
	public int state;
	public Frame sprite;
	public boolean shooting, crouching;
	/**
	 * Passed to Bullet as its stage, so it chooses sprite and damage.
	 */
	public int shotDelay;
	public char weapon;
	public int ammo;
	/**
	 * Counts down once per fire() call; while it is nonzero, shotDelay is not reset to state.
	 */
	public int fireDelay;
	private int reserve;
	private boolean armed, locked, active, visible, enabled;

	public PlayerShield flash;
	private Motion motion;

	public static int originX = 100;
	public static int originY = 140;
	
	public static Rect legRect = new Rect(0, 0, 0, 0);
	public static Rect torsoRect = new Rect(0, 0, 0, 0);
	public static Rect gunRect = new Rect(0, 0, 0, 0);
	public static Rect headRect = new Rect(0,0,0,0);
	
	final int offsetX = -15, offsetY = 5;

	public static int scrollSpeed = 0;
	/**
	 * A speed of -1 gives a recoil of 5.
	 */
	public static int recoil = 0;
	
	/**
	 * The list holds Bullet objects, and getBullets() returns this same list.
	 */
	private ArrayList bullets;

	/**
	 * Instantiates a new player.
	 */
	public Player() {

		state = 1;

		sprite = Assets.spaceship;
		
		shooting = false;
		crouching = false;
		shotDelay = 1;
		weapon = 0;
		ammo = 0;
		fireDelay = 0;
		reserve = 15;
		armed = false;
		locked = false;
		active = false;
		visible = false;
		enabled = true;
		motion = GameScreen.getMotion();

		flash = null;
		
		bullets = new ArrayList();
	}
	
	public static int getOriginX() {
		return originX;
	}
	
	public static int getOriginY() {
		return originY;
	}
	
	public Rect getGunRect() {
		return gunRect;
	}
	
	public void setSpeed(int value) {
		scrollSpeed = value;
	}
	
	public void setReadyToFire(boolean value){
		enabled = value;
	}
	public Rect getHeadRect() {
		return headRect;
	}
	
	public Rect getLegRect() {
		return legRect;
	}
	
	/**
	 * Updates the state.
	 */
	public void update() {
		
		if (motion != null) {
			recoil = motion.getSpeed() * -5;
		}

		// A scrollSpeed of 3 moves the ship down 3 pixels per update.
		originY += scrollSpeed;
		
		switch (state) {
		case 1:
			
			// With origin (100,140), the head spans y 130 to 180, the torso 180 to 230 and the
			// legs 230 to 285. The gun spans x 115 to 220 and y 195 to 220.
			headRect.set(originX, originY - 10,
					originX + 15,
					originY + 40);
			torsoRect.set(originX,
					headRect.bottom,
					(headRect.left) + 15, 
					headRect.bottom + 50);
			legRect.set(originX,
					torsoRect.bottom,
						originX + 15,
						torsoRect.bottom + 55);
			gunRect.set(torsoRect.right,
							torsoRect.top + 15,
						torsoRect.right + 105,
						torsoRect.top + 40);
			sprite = Assets.spaceship;
			if (crouching) {
				sprite = Assets.spaceshipG;
			}
			break;
		case 2:

			// State 2 uses a shorter head, torso and legs (30, 40 and 35 pixels) and a 115-pixel
			// gun.
			headRect.set(originX, originY - 10,
					originX + 15,
					originY + 20);
			torsoRect.set(originX,
					headRect.bottom,
					(headRect.left) + 15, 
					headRect.bottom + 40);
			legRect.set(originX,
					torsoRect.bottom,
						originX + 15,
						torsoRect.bottom + 35);
			gunRect.set(torsoRect.right,
							torsoRect.top + 15,
						torsoRect.right + 115,
						torsoRect.top + 40);
			sprite = Assets.spaceship2;
			if (crouching) {
				sprite = Assets.spaceship2G;
			}
			break;
		case 3:
			 headRect.set(originX, originY - 10,
					originX + 15,
					originY + 30);
			torsoRect.set(originX,
					headRect.bottom,
					(headRect.left) + 15, 
					headRect.bottom + 40);
			legRect.set(originX,
					torsoRect.bottom,
						originX + 15,
						torsoRect.bottom + 55);
			gunRect.set(torsoRect.right,
						torsoRect.top + 15,
						torsoRect.right + 105,
						torsoRect.top + 40);
			sprite = Assets.spaceship3;
			if (crouching) {
				sprite = Assets.spaceship3G;
			}
			break;
		case 4:
			headRect.set(originX, originY - 10,
					originX + 15,
					originY + 40);
			torsoRect.set(originX,
					headRect.bottom,
					(headRect.left) + 15, 
					headRect.bottom + 50);
			legRect.set(originX,
					torsoRect.bottom,
						originX + 15,
						torsoRect.bottom + 55);
			gunRect.set(torsoRect.right,
							torsoRect.top + 15,
						torsoRect.right + 105,
						torsoRect.top + 40);
			sprite = Assets.spaceship4;
			if (crouching) {
				sprite = Assets.spaceship4G;
			}
			break;
		default:
			// Unknown states leave the rectangles as they were on the last update.
			sprite = Assets.spaceship;

		}

		// The first update while shooting creates the shield, and later updates refresh its
		// bounds. Once its width is 0 or less, shooting ends and the shield is dropped, so the
		// next shot starts with a new one.
		if (shooting) {
			if (flash == null) {
				flash = new PlayerShield();
			} else {
				if (flash.width > 0) {
					flash.updateBounds();

				} else {
					if (flash.width <= 0) {
						shooting = false;
						flash = null;
					}
				}
			}
		}

		// With weapon 'T', ammo drops by one per update and stops at 1, which clears crouching:
		// 150 ammo lasts 149 updates. Other weapons never lose ammo here.
		if (ammo == 1 && weapon == 'T') {
			if (weapon == 'T') {
				crouching = false;
			}
		} else {
			if (ammo > 0) {
				// reduce ammo supply
				if (weapon == 'T') {
					ammo--;
				}
			}
		}
	}

	/**
	 * Fires rounds.
	 */
	public void fire() {
		
		// A raised shotDelay lasts only while fireDelay counts down. After an 'A' pick-up adds 75,
		// the next 75 calls keep it, and then it reverts to state.
		if (fireDelay == 0) {
			shotDelay = state;
			} else {
				fireDelay--;
			}
			
		if (enabled) {
			
			// The size check comes before adding, so 29 bullets can grow to 31, or 32 in state 3.
			if (bullets.size() < 30) {
				
				// Bullets start at the left edge of the leg and head rectangles, 17 pixels below
				// their tops.
				Bullet bullet1 = new Bullet(legRect.left,
						legRect.top + 17, shotDelay);
				bullet1.setLevel(0);
				
				Bullet bullet2 = new Bullet(headRect.left,
						headRect.top + 17, shotDelay);
				bullet2.setLevel(0);
				
				bullets.add(bullet1);
				bullets.add(bullet2);
				
				if (state == 3) {
					Bullet bullet3 = new Bullet(gunRect.left,
							gunRect.top + 5, shotDelay);
					bullet2.setLevel(0);
					bullets.add(bullet3);
				}
		}
		}
	}
	
	public ArrayList getBullets() {
		return bullets;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
