/*
 * Moves a flying enemy placed from a grid cell and a letter, and takes health when it touches the
 * player. The constructor turns the letter into an image, size, turn height and hover flag, and
 * draws a random vertical speed and tick cycle. Each update bounces it between y 10 and 400,
 * shifts it sideways, rebuilds hitBox and then calls checkCollision, which ends the drone on
 * contact.
 */
package sellatix.wars.robotgame;

import android.graphics.Rect;

import sellatix.wars.framework.Frame;

/*
 * Drone enemies.
 */

public class Drone extends Projectile {
    public char kind = 'Q';

    private int width2 = 0;
    private boolean hovering;
    private int turnPoint = 0;
    private int span = 150;
    private int direction = 1;
    private int speed2 = 0;
    private int cycle = 15;
    /**
     * tick grows by one only on updates where posY is a multiple of 10. It is reset when it equals
     * cycle, so it stays between 0 and cycle.
     */
    private int tick = 0;

    private int flapRate = 5;

    public Rect bounds = new Rect(0, 0, 0, 0);
    private Player hero = GameScreen.getShip();
    public Frame image;

    // Creates drones.
    public Drone(int x, int y, char z) {
        posX = x * 40;
        baseY = y * 40;
        speed2 = RandomUtil.randomInt(3, 9);
        cycle = RandomUtil.randomInt(3, 9);

        kind = z;

        // Any letter other than N, Q or R keeps the default image, which is null, leaves width2 at
        // 0 and sets no turn height.
        switch (kind) {
            case 'N':
                image = Assets.spriteSN;
                turnPoint = 80;
                width2 = 110;
                height = 110;
                break;
            // Hovering drone.
            case 'Q':
                image = Assets.spriteSQ;
                turnPoint = 100;
                hovering = true;
                width2 = 120;
                height = 120;
                break;
            case 'R':
                image = Assets.spriteSR;
                turnPoint = 150;
                width2 = 90;
                height = 90;
                break;
            default:
                break;
        }
    }

    @Override
    public void update() {
        // If the drones are not hovering.
        if (!hovering) {
            if ((posY) >= 400) {
                if ((posY) > 10) {
                    direction = -1;
                }
            }
            if ((posY) <= 10) {
                direction = 1;
            }
            if ((posY % 10 == 0)) {
                tick++;
            }
            // Above turnPoint (smaller y) the drone moves right by (tick + 2) * 2, so tick 3 gives
            // 10 pixels. At or below it, it moves by -tick * 2 plus twice the scroll speed, so
            // tick 3 and speed -2 give -10.
            if (posY <= turnPoint) {
                posX += ((tick + 2) * 2);
            } else {
                if (posY >= turnPoint)
                    posX += (-tick * 2) + ((motion.getSpeed() * 2));
            }
            // If the drones are hovering.
        } else {
            if ((posY) >= 400) {
                if ((posY) > 10) {
                    direction = -1;
                }
            }
            if ((posY) <= 10) {
                direction = 1;
            }
            // Hovering drones only drift with the scroll: twice Motion's speed, which is -4 pixels
            // per update at the default -2.
            posX += ((motion.getSpeed() * 2));
        }

        posY += (speed2 * direction);

        hitBox.set(posX, posY, posX + width2, posY + height);
        // Resets the tick counter.
        if (tick == cycle) {
            tick = 0;
        }

        checkCollision();

    }

    @Override
    public void checkCollision() {
        // Checks collision with player.
        if (Rect.intersects(hitBox, Player.headRect)
                || Rect.intersects(hitBox, Player.legRect)
                || Rect.intersects(hitBox, Player.gunRect)) {
            // Any overlap with the head, leg or gun rectangle costs 75 health at once and sets
            // both flags in the same update.
            GameScreen.healthValue -= 75;
            hitPlayer = true;
            finished = true;
        }
    }

}
