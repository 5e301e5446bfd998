/*
 * Moves a projectile each frame by a fixed horizontal drift and gives it a sprite, size and damage
 * chosen by its stage. It then tests the projectile against the enemy list and the boss held in
 * GameScreen's static fields. update() advances the bullet, rebuilds bounds, retires it past x 800
 * and checks hits only while it is still alive. Callers read isVisible() to learn whether the
 * bullet is still alive.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;
import sellatix.wars.framework.Frame;

/**
 * Projectile ammunition used to attack enemies.
 *
 */
public class Bullet {

	public Rect bounds;
	private boolean alive;
	@SuppressWarnings("unused")
	private int level;
	public int width, height;
	
	private int direction = -1, drift, phase = 1;
	private int posX, posY;
	public int damage = 1;
	
	public Frame sprite;

	/**
	 * Instantiates a new bullet.
	 * 
	 * @param px
	 *            the world position x
	 * @param py
	 *            the world position y
	 * @param p
	 *            the bullet stage
	 */
	public Bullet(int px, int py, int p) {

		posX = px;
		posY = py;
		
		// The drift is fixed here, so later speed changes do not affect this bullet. Because
		// direction is -1, the sign is opposite to the speed's: a speed of -1 gives a drift of +20
		// pixels per update.
		drift = GameScreen.getMotion().speed * 20 * direction;
		
		alive = true;

		// The stage selects a branch in advance(); only 1 to 6 are handled, and any other value
		// leaves the bullet in place.
		phase = p;
		
		bounds = new Rect(0, 0, 0, 0);
	}

	/**
	 * Every overlapping enemy loses damage ticks in the same pass, so one bullet can hit several
	 * enemies in one frame. The boss is only hittable on level 1 while its x lies between 0 and
	 * 800, and it loses one tick whatever the damage.
	 */
	private void checkHits() {

		if (posX < 800) {
			for (int i = 0; i < GameScreen.enemies.size(); i++) {
				EnemyShip enemy = (EnemyShip) GameScreen.enemies.get(i);
				if (enemy != null) {
					if ((Rect.intersects(enemy.hitBox, bounds))
							|| (Rect.intersects(enemy.sightBox, bounds))) {
						alive = false;
						if (enemy != null) {
							if (enemy.ticksToLive > 0) {
								// Ticks can go below zero: 2 remaining minus damage 3 gives -1.
								enemy.ticksToLive -= damage;
							}
						}
					}
				}
			}

			if (GameScreen.boss != null) {

				if (GameScreen.boss.posX < 800 && GameScreen.boss.posX > 0) {
					if (GameScreen.level == 1) {
						if ((Rect.intersects(GameScreen.boss.hitBox, bounds))
								|| (Rect.intersects(GameScreen.boss.hurtArea, bounds))
								|| (Rect.intersects(GameScreen.boss.attackArea, bounds))) {
							alive = false;
							GameScreen.boss.ticksToLive--;
						}
					}
				}
			}
		} else {
			if (posX >= 800) {
				alive = false;
			}
		}
	}

	public void update() {

		advance(phase);

		// advance() must run first because it sets width and height. For stages 5 and 6 they stay
		// 0 on a new bullet, so its bounds is a point.
		bounds.set(posX, posY, posX + width, posY + height);

		if (posX > 800) {
			alive = false;
			// bounds is null from here on, so update() must not run again once isVisible() is false.
			bounds = null;
		}

		if (alive) {
			checkHits();
		}
	}

	public void setLevel (int value){
		level = value;
	}
	
	
	/**
	 * Stages 2 to 4 add vertical jitter on every step. Stages 3 and 4 also add ±1 to x.
	 */
	public void advance(int stage) {
		if (stage == 1) {

			sprite = Assets.bulletBlue;
			posX += drift;
			width = 10;
			height = 5;
			damage = 1;
			
		} else {
			if (stage == 2) {
				
				sprite = Assets.laserGreen;
				posX += drift;
				width = 35;
				height = 5;
				posY += RandomUtil.randomInt(-10, 10);
				damage = 3;
				
			} else {
				if (stage == 3) {
					
					posX += drift + RandomUtil.randomInt(-1, 1);
					width = 35;
					height = 5;
					sprite = Assets.laserBlue;
					posY += RandomUtil.randomInt(-15, 10);
					damage = 5;
					
				} else {
					if (stage == 4) {
						
						posX += drift + RandomUtil.randomInt(-1, 1);
						width = 35;
						height = 5;
						sprite = Assets.laserYellow;
						posY += RandomUtil.randomInt(-15, 10);
						damage = 6;
						
					} else {

						if (stage == 5) {
							
							// randomInt(drift, 10) needs drift of 10 or less, or nextInt gets a
							// non-positive bound and throws. Stages 5 and 6 keep the previous
							// sprite, size and damage.
							posX += RandomUtil.randomInt(drift, 10);
							posY += RandomUtil.randomInt(-10, 10);
							
						} else {
							if (stage == 6) {
								
								posX += RandomUtil.randomInt(drift, 10);
								posY += RandomUtil.randomInt(-10, 10);
								
							}
						}
					}
				}
			}
		}

	}

	public boolean isVisible() {
		return alive;
	}

}
