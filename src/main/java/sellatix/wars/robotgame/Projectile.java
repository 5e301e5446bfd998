/*
 * Moves one projectile along x by five times the motion speed each update and places it at its
 * base point plus an offset. It marks itself hitPlayer and finished when its 50 by 50 box overlaps
 * the player's head, leg or gun rect. Callers read the offscreen, finished and hitPlayer flags
 * afterwards.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;

import sellatix.wars.framework.Collider;
import sellatix.wars.framework.impl.RectCollider;

public class Projectile
{

    public int width, height, baseX, baseY, speed, posX, posY, offsetY, offsetX, health = 0;
    public boolean hitPlayer = false;
    public boolean offscreen = false;
    public boolean finished = false;
    private Player player = GameScreen.getShip();
    public Collider collider;
   
	public Motion motion = GameScreen.getMotion();
    public Rect hitBox = new Rect(0, 0, 0, 0);

    public Projectile()
    {
        this.collider = new RectCollider();
    }

    /**
     * Size and speed are reset from fixed values and motion on every update, so changing them
     * between updates has no lasting effect.
     */
    public void update()
    {
        this.height = 50;
        this.width = 50;
        this.speed = this.motion.getSpeed() * 5;
        this.baseX += this.speed;
        this.posX = (this.baseX + this.offsetX);
        this.posY = (this.baseY + this.offsetY);
        if ((this.posX < 250) && (this.posX > 0))
        {
            this.hitBox.set(this.posX, this.posY, this.posX + this.width, this.posY + this.height);
            checkCollision();
        }
        if (this.posX <= 0)
        {
            this.offscreen = true;
        }
        // health starts at 0, so a projectile is finished after its first update unless a caller
        // raises health beforehand.
        if (this.health <= 0)
        {
            this.finished = true;
        }
    }

    /**
     * Sets flags only, leaving health and player damage to whoever reads hitPlayer.
     */
    public void checkCollision()
    {
        boolean hit = Rect.intersects(this.hitBox, Player.headRect);

        hit = hit || Rect.intersects(this.hitBox, Player.legRect);

        hit = hit || Rect.intersects(this.hitBox, Player.gunRect);
        if (hit == true)
        {
            this.hitPlayer = true;
            this.finished = true;
        }
    }
}
