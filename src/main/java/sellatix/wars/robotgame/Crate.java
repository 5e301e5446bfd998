package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;

/*
 * Crate class.
 */

public class Crate extends Projectile {
    public int variant;
    public Frame image;

    public Crate(int colPick, int rowPick, char g1) {
        baseX = colPick * 40;
        baseY = rowPick * 40;
        health = 1;

        // 'G' gives spriteGG and variant 1, and any other letter gives spriteBB and variant 2. The
        // position is 40 pixels per grid cell.
        if (g1 == 'G') {
            image = Assets.spriteGG;
            variant = 1;
        } else {
            image = Assets.spriteBB;
            variant = 2;
        }
    }
}
