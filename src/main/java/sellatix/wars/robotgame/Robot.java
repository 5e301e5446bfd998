/*
 * Models an enemy placed on a 40-pixel grid, where a kind number from 1 to 9 fixes its image, size
 * and lives, and any other kind becomes 0 with no image or size. Each update moves it by five
 * times the Motion speed and jitters it vertically. It then rebuilds a hitbox for its kind in
 * screen space and, for robots built with offs true, checks for contact with the player once the
 * robot is left of x 250. It raises offscreen once it passes the left edge, and finished when
 * lives reach zero or it hits the player.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;

import sellatix.wars.framework.Collider;
import sellatix.wars.framework.Frame;
import sellatix.wars.framework.impl.RectCollider;

/*
 * Specific enemy type.
 */

public class Robot {
    public Collider collider = new RectCollider();

    public boolean active = false, hurtsPlayer = false, wasHit = false, offscreen = false, finished = false;

    /**
     * offsetX and offsetY are added to the world position to get the screen position. Nothing in
     * this class sets them, so they stay 0 unless another class writes them.
     */
    public int kind, width, height, worldX, worldY, stepX, offsetX, offsetY, screenX, screenY, lives = 0;
    private Motion motion = GameScreen.getMotion();

    public Rect hitBox = new Rect(0, 0, 0, 0);
    public Rect bounds = new Rect(0, 0, 0, 0);

    public Frame image;

    private Player hero = GameScreen.getShip();

    public Robot(int colPick, int rowPick, int kindRec, boolean offs) {
        worldX = colPick * 40;
        worldY = rowPick * 40;

        kind = kindRec;
        hurtsPlayer = offs;

        if (kind == 1)
        {
            image = Assets.alien1;
            width = 309;
            height = 256;
            lives = 25;
        } else if (kind == 2)
        {
            image = Assets.alien2;
            width = 280;
            height = 179;
            lives = 25;
        } else if (kind == 3)
        {
            image = Assets.alien3;
            width = 86;
            height = 93;
            lives = 15;
        } else if (kind == 4)
        {
            image = Assets.alien4;
            width = 90;
            height = 83;
            lives = 10;
        } else if (kind == 5)
        {
            image = Assets.alien5;
            width = 122;
            height = 78;
            lives = 25;
        } else if (kind == 6)
        {
            image = Assets.alien6;
            width = 76;
            height = 57;
            lives = 5;
        } else if (kind == 7)
        {
            image = Assets.alien7;
            width = 49;
            height = 52;
            lives = 5;
        } else if (kind == 8)
        {
            image = Assets.alien8;
            width = 280;
            height = 179;
            lives = 25;
        } else if (kind == 9)
        {
            image = Assets.alien9;
            width = 179;
            height = 280;
            lives = 25;
        }
        else
            kind = 0;

        // screenY is not set here, so it stays 0 until the first update.
        screenX = worldX;
    }

    // Moves the robot and updates its hitbox.

    public void update() {

        // Robot's stepping and placement.
        stepX = (motion.getSpeed() * 5);
        // With Motion speed -2, stepX is -10, so the robot moves 10 pixels left on each update.
        worldX += stepX;
        // A random nudge on each update, so the height wanders rather than staying on its grid
        // row.
        worldY += RandomUtil.randomInt(-2, 2);

        screenX = worldX + offsetX;
        // The hitbox below uses these values. For example, kind 1 (309 by 256) at screen 500,100
        // gives left 530, top 120, right 749 and bottom 316.
        screenY = worldY + offsetY;

        // Tuning the hitboxes.
        if (kind == 1)
            hitBox.set(screenX + 30, screenY + 20, screenX + (width - 60), screenY + (height - 40));
        else if (kind == 2)
            hitBox.set(screenX + 30, screenY + 23, screenX + (width - 50), screenY + (height - 25));
        else if (kind == 8)
            hitBox.set(screenX + 25, screenY + 20, screenX + (width - 50), screenY + (height - 30));
        else if (kind == 9)
            hitBox.set(screenX + 20, screenY + 20, screenX + (width - 50), screenY + (height - 30));
        else
            hitBox.set(screenX + 10, screenY + 10, screenX + (width - 10), screenY + (height));

        // Contact is tested only for robots built with offs true, and only while screenX is below
        // 250.
        if (hurtsPlayer == true && screenX < 250) {
            hitPlayer();
        }

        // Offscreen code.
        if (screenX < 0) {
            // offscreen is never cleared in this class once it has been set.
            offscreen = true;
        }
        // Kind 0 robots start with lives 0, so they are finished on their first update.
        if (lives <= 0)
            finished = true;
    }

    // Fetches robot's location.
    public int getWorldX() {
        return worldX;
    }

    public int getWorldY() {
        return worldY;
    }

    // Fetches robot's image.
    public Frame getImage() {
        return image;
    }

    // Damages the player on contact.
    public void hitPlayer() {
        // Only the head and leg rectangles count here. A touch costs 20 health and finishes the
        // robot.
        if (Rect.intersects(hitBox, Player.headRect) || Rect.intersects(hitBox, Player.legRect)) {
            GameScreen.healthValue -= 20;
            finished = true;
        }
    }
}
