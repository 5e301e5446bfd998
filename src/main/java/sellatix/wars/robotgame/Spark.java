/*
 * A particle with a life of 30 updates that falls 2 pixels per update while scrolling at five
 * times Motion's speed. Its drawn position adds offsetX and offsetY, scaled by a random drift, to
 * its base point.
 */
package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;

/*
 * Spark graphical class.
 */

public class Spark extends Projectile {
    public int life = 30;
    public int driftX, driftY;
    public Frame image;

    public Spark(int colPick, int rowPick, int g1) {
        driftX = RandomUtil.randomInt(-1, 1);
        driftY = RandomUtil.randomInt(-1, 1);

        if (g1 == 1) {
            image = Assets.alien6;
        }
        if (g1 == 2) {
            image = Assets.alien7;
        }
    }

    @Override
    public void update() {
        speed = motion.getSpeed() * 5;

        baseX += speed;
        baseY += 2;

        posX = baseX + (offsetX * driftX);
        posY = baseY + (offsetY * driftY);

        life--;
    }
}
