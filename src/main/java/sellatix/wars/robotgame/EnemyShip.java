/*
 * Drives one enemy that enters at x 789 with a random height and spawns bullets into the shared
 * enemy list as it goes. It moves by its own speed, or by seven times the game motion speed while
 * chasing. Each update rebuilds a 30 by 110 hit box and a sight box reaching 60 px ahead. Within x
 * 0 to 250 it tests both boxes against the player's head, leg and gun rects, or against the flash
 * while the player is shooting. Contact sets ticksToLive to 0, and leaving x -15 to 850 sets gone.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;

public class EnemyShip extends Actor
{
	public Rect sightBox = new Rect(0, 0, 0, 0);
	 public boolean chasing = false;
	 public boolean gone = false;
	 public boolean firing = false;
	 public int type = 1; 

		/**
		 * Only types 1 and 2 are placed and given speed here, and type 2 lives longer and steps
		 * one unit faster. Chasing starts true only when the roll is exactly 11. For posY 200, the
		 * hit box spans x 789..819 and y 200..310, and the sight box spans x 729..809 and y
		 * 245..270.
		 */
		public EnemyShip(int x, int y, int type_img) {

			setImage(type_img);
			type = type_img;
			
			int chanceOfChase = RandomUtil.randomInt(10, 35);
			
			if(chanceOfChase == 11)
			{
				chasing = true;
			}
			
			
			if(type_img == 1)
			{
				direction = -1;
				ticksToLive = 7;
				this.speedScale = 5;
				this.velocity = -5;
				this.posX = 789;
				this.posY = RandomUtil.randomIntScaled(100, 500, 20);
				hitBox.set(posX,posY,posX + 30, posY + 110);
				sightBox.set(posX - 60,posY + 45,posX + 20,posY + 70 );
			}
			
			else if(type_img == 2)
			{
				direction = -1;
				ticksToLive = 15;
				this.speedScale = 6;
				this.velocity = -6;
				this.posX = 789;
				this.posY = RandomUtil.randomIntScaled(100, 500, 20);
				hitBox.set(posX,posY,posX + 30, posY + 110);
				sightBox.set(posX - 60,posY + 45, posX + 20,posY + 70 );
			}
		}

		@Override
		public void update()
		{ 

			// Once the player crouches, every ship that updates switches to chasing, and nothing
			// in this class switches it back.
			if(GameScreen.ship.crouching)
			{
				chasing = true;
			}
			
			// shoot runs before posX and posY change, so bullets spawn from the position the ship
			// had at the end of the previous frame.
			chooseDirection();
			 updateMotion();
			 shoot();
			 posY = posY + velocity;
			 
			 if(!chasing)
			 {
				 posX = posX + (speedScale * direction); // Updates position of Enemy
	
			 }
			 else{posX = posX + (getMotion().speed * 7);}
			 
			 if(posX < -15 || posX > 850)
			 {
				gone = true;
			 }
			 
			 // The boxes are rebuilt after moving so the collision check below uses this frame's
			 // position.
			 hitBox.set(posX,posY,posX + 30, posY + 110);
			 sightBox.set(posX - 60,posY + 45,posX + 20,posY + 70 );

			 if(posX <= 250 && posX > 0) // Only check collisions near the player
			 {
				 collide();
			 }
			 
			 if(firing == true)
			 {
			 setFrameImage(type);
			 }

		}
				
		/**
		 * The two-argument intersects is the static Rect test and leaves hitBox unchanged. The
		 * body chain and the sight chain are separate, so one call can take 60 health when both
		 * touch the player. A shooting player takes no damage, and flash contact ends the ship and
		 * widens the flash by 3.
		 */
		@Override
		public void collide()
		{ 
			// Checks to see if ship is shooting
			if(GameScreen.ship.shooting != true)
			{
			// Checks intersection if any head/gun/leg, counted once per box
			
			if(hitBox.intersects(hitBox, Player.headRect))
			 {		
				GameScreen.healthValue -= 30;
				ticksToLive = 0;
			 }
			
			else if(hitBox.intersects(hitBox, Player.legRect))
			 {		
				GameScreen.healthValue -= 30;
				ticksToLive = 0;
			 }
			
			else if(hitBox.intersects(hitBox, Player.gunRect))
			 {						
				GameScreen.healthValue -= 30;
				ticksToLive = 0;
			 }
		    
		    if(sightBox.intersects(sightBox, Player.headRect))
		    {	
		    	GameScreen.healthValue -= 30;
				ticksToLive = 0;
			 }
	
		    else if(sightBox.intersects(sightBox, Player.legRect))
			 {		
		    	GameScreen.healthValue -= 30;
				ticksToLive = 0;
			 }
			
		    else if(sightBox.intersects(sightBox, Player.gunRect))
			 {			
		    	GameScreen.healthValue -= 30;
				ticksToLive = 0;
			 }


			}else if(sightBox.intersects(sightBox, GameScreen.ship.flash.bounds) || hitBox.intersects(hitBox, GameScreen.ship.flash.bounds))
			{	
				ticksToLive = 0;
				GameScreen.ship.flash.width = GameScreen.ship.flash.width + 3;
				
			 
			}
		}

		public void setShooting(boolean bool)
		{ 
		firing = bool;
		}
		

		/**
		 * Runs on every update, so a visible ship at x 800 or less adds new bullets to
		 * GameScreen.enemyBullets every frame. Type 1 fires one bullet 40 px below its top. Type 2
		 * fires two, at 60 and 120 px.
		 */
		@Override
		public void shoot()
		{ 
			// dis is the vertical gap between the player's origin and this ship's top. For type 1,
			// a gap under 25 adds a second bullet at the same point, so an aligned visible ship
			// spawns two bullets per frame.
			int dis = Math.abs(Player.getOriginY() - posY);
		   
			if(type == 1)
			{
				if(visible == true && posX <= 800)
					{       
						EnemyBullet b = new EnemyBullet(posX, posY + 40);		
						GameScreen.enemyBullets.add(b); 
					}	
				if(dis < 25)
				{   
					EnemyBullet b = new EnemyBullet(posX, posY + 40);			
					GameScreen.enemyBullets.add(b); 		 
				}	
			}
			if(type == 2)
			{
				if(visible == true && posX <= 800)
				{      
					EnemyBullet b = new EnemyBullet(posX, posY + 60);
					// kind tags the bullet with the ship type, replacing the 1 that the bullet's
					// constructor sets.
					b.kind = 2;
					GameScreen.enemyBullets.add(b); 
					EnemyBullet c = new EnemyBullet(posX, posY + 120);
					c.kind = 2;
					GameScreen.enemyBullets.add(c); 
				}
			
			if(type == 3)
			{
				if(visible == true && posX <= 800)
				{  
					EnemyBullet b = new EnemyBullet(posX, posY + 60);
					b.kind = 3;
					GameScreen.enemyBullets.add(b); 
					EnemyBullet c = new EnemyBullet(posX, posY + 120);
					c.kind = 3;
					GameScreen.enemyBullets.add(c); 
				}
			}
			
			if(type == 4)
			{
				if(visible == true && posX <= 800)
				{   
					EnemyBullet b = new EnemyBullet(posX, posY + 60);
					b.kind = 4;
					GameScreen.enemyBullets.add(b); 
					EnemyBullet c = new EnemyBullet(posX, posY + 120);
					c.kind = 4;
					GameScreen.enemyBullets.add(c); 
				}
			}
			
			if(type == 5)
			{
				if(visible == true && posX <= 800)
				{   
					EnemyBullet b = new EnemyBullet(posX, posY + 60);
					b.kind = 5;
					GameScreen.enemyBullets.add(b); 
					EnemyBullet c = new EnemyBullet(posX, posY + 120);
					c.kind = 5;
					GameScreen.enemyBullets.add(c); 
				}
			}
			
			if(type == 6)
			{
				if(visible == true && posX <= 800)
				{   
					EnemyBullet b = new EnemyBullet(posX, posY + 60);
					b.kind = 6;
					GameScreen.enemyBullets.add(b); 
					EnemyBullet c = new EnemyBullet(posX, posY + 120);
					c.kind = 6;
					GameScreen.enemyBullets.add(c); 
				}
			}
			
			if(type == 7)
			{
				if(visible == true && posX <= 800)
				{   
					EnemyBullet b = new EnemyBullet(posX, posY + 60);
					b.kind = 7;
					GameScreen.enemyBullets.add(b); 
					EnemyBullet c = new EnemyBullet(posX, posY + 120);
					c.kind = 7;
					GameScreen.enemyBullets.add(c); 
				}
			}
			}
		}
}
