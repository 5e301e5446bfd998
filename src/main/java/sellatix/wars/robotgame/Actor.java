package sellatix.wars.robotgame;

import android.graphics.Rect;

import sellatix.wars.framework.Frame;

/*
 * Composite enemy type.
 */

public class Actor {

    // Actor frames.
    public Frame image;
    public boolean visible = true;
    public int direction;

    // Motion engine.
    public int velocity;
    public int speedScale;
    public int timer = 10;
    public boolean firstTurn = true;

    // Absolutely placed co-ordinates.
    public int posX;
    public int posY;

    public int ticksToLive;
    public Rect hitBox = new Rect(0, 0, 0, 0);
    private Motion motion = GameScreen.getMotion();

    // Returns the sign to apply to the vertical velocity.
    public int turnDirection(int velocity, int variance) {
        // Returns 1 or -1. The outer test holds only for a positive velocity. It flips the sign
        // when the player is below 240 and posY is 490 or more, or when the player is above 240
        // and posY is over 100. When originY is exactly 240 it always returns 1.
        int turnInt = 1;
        if (velocity + variance > variance) {
            if (Player.originY > 240 && posY < 490) {

            } else if (Player.originY > 240 && posY >= 490) {
                turnInt = -1;
            } else if (Player.originY < 240 && posY > 100) {
                turnInt = -1;
            } else if (Player.originY < 240 && posY <= -15) {

            }
        }
        return turnInt;
    }

    public void update() {

    }

    public void setVisible(boolean flag) {
        visible = flag;
    }

    public void collide() {

    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public int getPosX() {
        return posX;
    }

    public void setPosX(int x) {
        posX = x;
    }

    public int getPosY() {
        return posY;
    }

    public void setMaxAge(int age) {
        ticksToLive = age;
    }

    public Motion getMotion() {
        return motion;
    }

    public void setPosY(int y) {
        posY = y;
    }

    public int getMaxAge() {
        return ticksToLive;
    }

    public void shoot() {

    }

    // Sets the image for the given kind.
    public void setImage(int kind) {
        // Kinds 2 to 8 share spaceshipA2. Any other kind leaves image unchanged.
        if (kind == 1) {
            image = Assets.spaceshipA1;
        } else if ((kind == 2)) {
            image = Assets.spaceshipA2;
        } else if ((kind == 3)) {
            image = Assets.spaceshipA2;
        } else if ((kind == 4)) {
            image = Assets.spaceshipA2;
        } else if ((kind == 5)) {
            image = Assets.spaceshipA2;
        } else if ((kind == 6)) {
            image = Assets.spaceshipA2;
        } else if ((kind == 7)) {
            image = Assets.spaceshipA2;
        } else if ((kind == 8)) {
            image = Assets.spaceshipA2;
        }
    }

    // Fetches the current image of the actor.
    public Frame getImage() {
        return image;
    }

    // Frame loader
    public void setFrameImage(int i) {
        // Values 1 to 8 map to blast1 to blast6, blast1G and blast2G. Any other value leaves image
        // unchanged.
        if (i == 1) {
            image = Assets.blast1;
        } else if ((i == 2)) {
            image = Assets.blast2;
        } else if ((i == 3)) {
            image = Assets.blast3;
        } else if ((i == 4)) {
            image = Assets.blast4;
        } else if ((i == 5)) {
            image = Assets.blast5;
        } else if ((i == 6)) {
            image = Assets.blast6;
        } else if ((i == 7)) {
            image = Assets.blast1G;
        } else if ((i == 8)) {
            image = Assets.blast2G;
        }
    }

    // Picks the horizontal direction from the position and a random draw.
    public void chooseDirection() {

        // rangeX only matters when decision is not 1.
        int rangeX = Math.abs(Player.getOriginX() - posX), decision = 0;
        decision = RandomUtil.randomInt(0, 3);

        // Occasionally picks a new random direction based on the position.
        if (decision == 1) {
            // Within x -95 to 810, positions in the gaps (180 to 200, 250 to 290, 450 to 490, 650
            // to 690 and 800 to 810) keep the current direction. Outside that range the direction
            // becomes -2.
            if (posX >= -95 && posX <= 810) {
                if (posX < 180)
                    direction = RandomUtil.randomInt(-2, 4);
                else if (posX < 250 && posX > 200)
                    direction = RandomUtil.randomInt(2, 3);
                else if (posX < 450 && posX > 290)
                    direction = RandomUtil.randomInt(-2, 4);
                else if (posX < 650 && posX > 490)
                    direction = RandomUtil.randomInt(-3, -2);
                else if (posX < 800 && posX > 690)
                    direction = RandomUtil.randomInt(-2, -1);
            } else
                direction = -2;
            // Far from the player: move back towards it.
        } else if (rangeX >= 800) {
            direction = RandomUtil.randomInt(-3, -1);
        }

    }

    // Adjusts the vertical velocity relative to the player.
    public void updateMotion() {

        // timer counts down from 10 and is reset at 0, so the timer checks below fire once every
        // ten updates.
        timer = (timer - 1);
        int rangeY = Math.abs(Player.getOriginY() - posY);

        // Above the top edge velocity becomes positive, and below 480 it becomes negative.
        if (posY < -10) {
            velocity = RandomUtil.randomInt(2, 5);
        } else if (posY > 480) {
            velocity = RandomUtil.randomInt(2, 5) * -1;
        }

        if (rangeY > 200 && timer == 0) {
            if (firstTurn == true) {
                velocity = (velocity * 1);
            }
            timer = 10;
        } else if (rangeY > 300) {
            velocity = velocity * turnDirection(velocity, rangeY);
        }

        // Within 295 pixels of the player, turnDirection may reverse velocity on every update, and
        // firstTurn is cleared for good.
        if (rangeY <= 295) {
            firstTurn = false;
            velocity = velocity * turnDirection(velocity, rangeY);
        }

        // Resets timer when the branch above did not.
        if (timer == 0) {
            timer = 10;
        }

    }

}
