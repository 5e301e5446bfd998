/*
 * Tracks a scrolling offset: step adds speed (default -2) to posX. Drone, Robot and Spark read
 * speed so that they move in step with the scroll.
 */
package sellatix.wars.robotgame;

/*
 * Creates and fetches a relative motion speed.
 */

public class Motion {
    public int posX, posY, speed = -2;

    public Motion(int setX, int setY) {
        posX = setX;
        posY = setY;
    }

    public void step() {
        posX += speed;
    }

    public void setSpeedY(int moving) {
        speed = moving;
    }

    public int getBgX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public int getSpeed() {
        return speed;
    }
}
