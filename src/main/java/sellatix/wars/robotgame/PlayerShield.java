/*
 * Keeps a shield rectangle tied to the player's head rect, reaching 25 px left of it, 150 px right
 * and 170 px down.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;

public class PlayerShield 
{

	public int width = 30;
	public int level = 1;
	public Rect bounds = new Rect(0, 0, 0, 0);
	Player player = GameScreen.getShip();

	public PlayerShield ()
	{	
		bounds.set(Player.headRect.left -25, Player.headRect.top, Player.headRect.left + 150, Player.headRect.top + 170);
	}


	/**
	 * Call this after the head rect moves, because bounds does not follow it on its own.
	 */
	public void updateBounds ()
	{
		bounds.set(Player.headRect.left -25, Player.headRect.top, Player.headRect.left + 150, Player.headRect.top + 170);
	}
}
