/*
 * Moves one enemy shot along x by twenty times the motion speed each update. It marks the shot
 * dead after 250 updates, or once x reaches 0 or below. Only between x 0 and 250 is its 10 by 10
 * box refreshed and tested against the player, and any damage is written to
 * GameScreen.healthValue.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;

public class EnemyBullet
{

private int posX, posY, speed;
public int kind;
public boolean alive = true;
public int life = 250;
public Rect hitBox = new Rect(0, 0, 0, 0);
 Player player = GameScreen.getShip();

public EnemyBullet (int posX, int posY)
{
	kind = 1;
	this.posX = posX;
	this.posY = posY;
	// Speed is sampled once here, so later motion changes don't alter this bullet.
	this.speed = GameScreen.getMotion().speed * 20;
}

/**
 * A crouching player who isn't shooting is never hit. While shooting, only the flash is tested,
 * and absorbing the bullet there costs 3 health and 1 flash width.
 */
private void checkCollision()
{ 
	boolean hit = false;
	// Is shooting state set to off
	
		if(player.shooting != true && player.crouching != true){
		hit = Rect.intersects(player.getLegRect(), hitBox);			
		hit = Rect.intersects(player.getGunRect(), hitBox) || hit;		
		hit = Rect.intersects(player.getHeadRect(), hitBox) || hit;
		}
		// check any intersection	
		if (hit == true && player.shooting != true && player.crouching != true) 
		{
			alive = false;
			GameScreen.healthValue = GameScreen.healthValue - 1;

		}
		 if(player.shooting == true){
		
				if(player.shooting == true && Rect.intersects(player.flash.bounds, hitBox))
				{	
			alive = false;
			player.flash.width = player.flash.width - 1;
			GameScreen.healthValue = GameScreen.healthValue - 3;
			}}
}


public void update()
{ 
 posX += speed;   // Updates position of bullet
 life -=1;

 if(posX < 250 && posX > 0)
 {
	 hitBox.set(posX, posY, posX + 10, posY + 10);
	 checkCollision();
 }
 if(posX <= 0)
{
alive = false;
}
 
 if(life <= 0)
 {
 alive = false;
 }
 }


// Getters
public int getPosX()
{
return posX;
}

public int getPosY()
{
return posY;
}
}
