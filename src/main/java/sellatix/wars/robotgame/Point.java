package sellatix.wars.robotgame;

/**
 * Holds one screen position plus an age that starts at 0.
 */
public class Point {
	public int age = 0;	

	public int posY;
	public int posX;
public Point (int x , int y)
{
posY = y;
posX = x;	
}
}
