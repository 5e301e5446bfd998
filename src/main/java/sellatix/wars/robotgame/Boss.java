package sellatix.wars.robotgame;

import android.graphics.Rect;

/*
 * Boss enemy type.
 */

public class Boss extends Actor {
    Rect attackArea = new Rect(0, 0, 0, 0), hurtArea = new Rect(0, 0, 0, 0);
    public int frameCount = 0;

    /**
     * setX is ignored: every boss starts at x 798 with a vertical velocity of -5. kind only
     * selects the image through Actor.setImage.
     */
    public Boss(int setX, int setY, int kind) {
        direction = -1;
        velocity = -5;
        speedScale = 5;
        ticksToLive = 50;

        setPosX(798);
        setPosY(setY);
        setVelocity(velocity);

        setImage(kind);
    }

    // Vertical hitbox offset for the given kind.
    public int heightFor(int kind) {

        int heightCoordinate = 0;

        if (kind == 0)
            heightCoordinate = 130;
        else if (kind == 2)
            heightCoordinate = 45;

        return heightCoordinate;

    }

    // Boss update values for their frames.
    @Override
    public void update() {

        // Fetches the count of frames, changes direction and updates motion of an
        // enemy per frame.
        chooseDirection();
        // chooseDirection runs first, so the horizontal move below uses the direction chosen in
        // this update.
        updateMotion();
        frameCount = (frameCount + 1);

        // Position changes only at levels 1 and 2. At any other level the boss keeps its position
        // and its last hitbox.
        if (GameScreen.level == 1) {
            int heightOffset = heightFor(GameScreen.bossAnimation.index);

            posY += velocity;
            posX += (speedScale * direction);

            // Fires only when heightFor returned 130, which happens only when
            // bossAnimation.index is 0. It also requires x 420 or more, and while both hold it adds
            // three bullets on every update.
            if (heightOffset == 130 && visible == true) {
                if (posX >= 420) {
                    EnemyBullet newProjectile = new EnemyBullet(posX, (posY) + 110);
                    newProjectile.kind = 2;
                    GameScreen.enemyBullets.add(newProjectile);

                    newProjectile = new EnemyBullet(posX, (posY) + 190);
                    newProjectile.kind = 2;
                    GameScreen.enemyBullets.add(newProjectile);

                    newProjectile = new EnemyBullet(posX, (posY) + 240);
                    newProjectile.kind = 2;
                    GameScreen.enemyBullets.add(newProjectile);
                }
            }
            // Example: heightOffset 45 and posY 100 give a hitbox from y 145 to 255 that is 25
            // pixels wide.
            hitBox.set(posX, posY + heightOffset, posX + 25, posY + 200 - heightOffset);
            // heightOffset 130 puts the top below the bottom: sort swaps them, giving posY + 70 to
            // posY + 130.
            hitBox.sort();
            // attackArea is a 130 by 60 box at the hitbox top, and hurtArea is the same size just
            // below the hitbox bottom.
            attackArea.set(hitBox.left - 60, hitBox.top, hitBox.left + 70, hitBox.top + 60);
            hurtArea.set(hitBox.left - 60, hitBox.bottom, hitBox.left + 70,
                    hitBox.bottom + 60);

        } else if (GameScreen.level == 2) {

            posY += velocity;
            posX += (speedScale * direction);

            if (visible == true) {
                if (posX >= 420) {
                    EnemyBullet newProjectile = new EnemyBullet(posX, (posY));
                    newProjectile.kind = 3;
                    GameScreen.enemyBullets.add(newProjectile);

                    newProjectile = new EnemyBullet(posX, (posY) + 50);
                    newProjectile.kind = 3;
                    GameScreen.enemyBullets.add(newProjectile);

                    newProjectile = new EnemyBullet(posX, (posY) + 100);
                    newProjectile.kind = 3;
                    GameScreen.enemyBullets.add(newProjectile);
                }
            }
            hitBox.set(posX + 25, posY + 35, posX + 75, posY + 250);
            attackArea.set(hitBox.left - 60, hitBox.top + 40, hitBox.left + 70,
                    hitBox.top + 60);
            hurtArea.set(hitBox.left - 60, hitBox.bottom + 40, hitBox.left + 70,
                    hitBox.bottom + 60);
        }

        // Collisions are only checked while posX is strictly between 0 and 350.
        if (posX < 350 && posX > 0) {
            collide();
        }

    }

    // Collision checking.
    @Override
    public void collide() {
        // While the player is not shooting, each of the two checks below can cost 30, so up to 60
        // health per update. While shooting, touching the flash box raises its width by 3
        // instead.
        if (!GameScreen.ship.shooting) {
            if (Rect.intersects(hitBox, Player.headRect)
                    || Rect.intersects(hitBox, Player.legRect)) {
                GameScreen.healthValue -= 30;
            } else if (Rect.intersects(hitBox, Player.gunRect)) {
                GameScreen.healthValue -= 30;
            }

            if (Rect.intersects(attackArea, Player.headRect)
                    || Rect.intersects(hitBox, Player.legRect)
                    || Rect.intersects(hurtArea, Player.gunRect))
                GameScreen.healthValue -= 30;
        } else if ((Rect.intersects(hurtArea, GameScreen.ship.flash.bounds) || (Rect
                .intersects(hitBox, GameScreen.ship.flash.bounds)))) {
            GameScreen.ship.flash.width += 3;
        }
    }
}
