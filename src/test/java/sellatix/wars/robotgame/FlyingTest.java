/*
 * Steers the ship through real touches and frames: moving up and down, the fire button that shoots
 * once per press, bullet damage on enemy ships, and the scroll-speed buttons of a timed level.
 * Touches pass through the view and AndroidInput, so they wait in the queue and only take effect
 * on the next frame.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlyingTest {

    @Test
    public void arrowsMoveTheShipUpAndDown() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        int start = Player.originY;

        driver.touch(MotionEvent.ACTION_DOWN, 30, 250);
        driver.frames(3);
        // originY shrinks as the ship rises.
        assertTrue(Player.originY < start);

        int top = Player.originY;
        // No ACTION_UP is sent after the first press; the second ACTION_DOWN still moves the ship
        // the other way.
        driver.touch(MotionEvent.ACTION_DOWN, 30, 340);
        driver.frames(3);
        assertTrue(Player.originY > top);
    }

    @Test
    public void actionButtonFiresOncePerPressUntilAReleaseRightOfTheMiddle() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        List<?> bullets = GameScreen.getShip().getBullets();

        driver.touch(MotionEvent.ACTION_DOWN, 750, 430);
        driver.frames(1);
        // One press adds two bullets.
        assertEquals(2, bullets.size());

        // Releasing at x 300, left of the frame's middle at 400, does not rearm the button, so the
        // next press adds none; the release at 500 does rearm it.
        driver.touch(MotionEvent.ACTION_UP, 300, 200);
        driver.touch(MotionEvent.ACTION_DOWN, 750, 430);
        driver.frames(1);
        assertEquals(2, bullets.size());

        driver.touch(MotionEvent.ACTION_UP, 500, 200);
        driver.touch(MotionEvent.ACTION_DOWN, 750, 430);
        driver.frames(1);
        assertEquals(4, bullets.size());
    }

    @Test
    public void bulletsFlyRightAndCostEnemyShipsTheirStageDamage() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        EnemyShip enemy = new EnemyShip(0, 0, 1);
        GameScreen.enemies.add(enemy);

        Bullet first = new Bullet(enemy.hitBox.left - 40, enemy.hitBox.top + 20, 1);
        // One update moves the bullet 40 units right, onto the ship's left edge, where it hits.
        first.update();
        assertEquals(enemy.hitBox.left, first.bounds.left);
        assertEquals(6, enemy.ticksToLive);

        EnemyShip second = new EnemyShip(0, 0, 2);
        GameScreen.enemies.add(second);
        Bullet laser = new Bullet(second.hitBox.left - 40, second.hitBox.top + 50, 2);
        laser.update();
        // A stage-2 laser leaves 12 ticks where a stage-1 bullet left 6, and the laser is hidden
        // after the hit.
        assertEquals(12, second.ticksToLive);
        assertFalse(laser.isVisible());
    }

    @Test
    public void timedLevelFireAndBoostButtonsChangeTheScrollSpeedWithinLimits() {
        GameDriver driver = new GameDriver();
        driver.startLevel(3);
        Motion scroll = GameScreen.getMotion();

        // Every down and up pair is queued before one frame, so the screen takes all the presses
        // in a single getTouchEvents call.
        for (int press = 0; press < 4; press++) {
            driver.touch(MotionEvent.ACTION_DOWN, 730, 350);
            driver.touch(MotionEvent.ACTION_UP, 730, 350);
        }
        driver.frames(1);
        // Four presses of one button leave the speed at -5; five presses of the other leave it at
        // -1.
        assertEquals(-5, scroll.getSpeed());

        for (int press = 0; press < 5; press++) {
            driver.touch(MotionEvent.ACTION_DOWN, 670, 420);
            driver.touch(MotionEvent.ACTION_UP, 670, 420);
        }
        driver.frames(1);
        assertEquals(-1, scroll.getSpeed());
    }
}
