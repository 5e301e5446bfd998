package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;

/*
 * Pickup/powerup class.
 */

public class Pickup extends Projectile {
    public int reach = 50;
    public int variant;
    public Frame image;

    /**
     * Grid position to pixels at 40 per cell. g1 is ignored: every pickup uses spriteSW and
     * variant 2.
     */
    public Pickup(int colPick, int rowPick, char g1) {
        baseX = colPick * 40;
        baseY = rowPick * 40;
        health = 1;
        image = Assets.spriteSW;
        variant = 2;
    }
}
