/*
 * Plays whole levels through GameDriver and checks how a level ends. The first test jumps the
 * scroll position to the level-one boss, lowers its health, kills it with a placed bullet, and
 * then follows the save, the next-level screen and level two. The second lets a timed level run
 * until its robots are gone. GameScreen keeps the boss, ship, sparks, level and health in static
 * fields, which the tests read and set directly after startLevel.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextLevelTest {

    @Test
    public void shootingDownTheLevelOneBossSavesTheNextLevelOnceAndItsButtonStartsIt() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(1);
        // Moves the scroll position forward so the boss is present after the next two frames,
        // without waiting for the level to scroll there.
        GameScreen.getMotion().posX = -1150;
        driver.frames(2);
        Boss boss = GameScreen.boss;
        assertNotNull(boss);

        // The health bar is three pixels a point: 75 wide at health 25.
        boss.ticksToLive = 25;
        driver.frames(1);
        Bitmap shot = driver.screenshot();
        // With the bar 75 pixels wide, x 640 lies inside it and x 670 lies past its end. The
        // second check masks off alpha because getPixel returns ARGB.
        GameDriver.assertColour(0xff0000, shot.getPixel(640, 40));
        assertNotEquals(0xff0000, shot.getPixel(670, 40) & 0xffffff);

        // One health point is left, and a bullet is placed 40 pixels left of the hit box and 5
        // below its top. A single frame's hit must then bring health to 0 and add exactly four
        // sparks.
        boss.ticksToLive = 1;
        GameScreen.getShip().getBullets().add(new Bullet(boss.hitBox.left - 40, boss.hitBox.top + 5, 1));
        int sparks = GameScreen.sparks.size();
        driver.frames(1);
        assertEquals(0, boss.ticksToLive);
        assertEquals(sparks + 4, GameScreen.sparks.size());
        // Player health is set to 150 before the thirty-frame wait. After it, the level must be in
        // NextLevel, with level 2 in GameScreen and stage 2 on disk.
        GameScreen.healthValue = 150;
        driver.frames(30);
        assertEquals(GameState.NextLevel, screen.state);
        assertEquals(2, GameScreen.level);
        assertEquals(2, new GameStorage().loadGameDetails().stage);

        // The tap at (400, 200) leads to NextLevelScreen, and the tap at (150, 400) on that screen
        // starts level 2 untimed.
        driver.tap(400, 200);
        assertTrue(driver.screen() instanceof NextLevelScreen);
        driver.tap(150, 400);
        GameScreen next = (GameScreen) driver.screen();
        assertEquals(2, GameScreen.level);
        assertFalse(next.timedMode);

        // The second boss's death waits as long as the first one's did.
        GameScreen.getMotion().posX = -2150;
        driver.frames(2);
        GameScreen.boss.ticksToLive = 0;
        driver.frames(2);
        // Two frames are far fewer than the thirty the first boss took, so the state must still
        // read Running.
        assertEquals(GameState.Running, next.state);
    }

    @Test
    public void aTimedLevelEndsOnceEveryRobotHasPassed() {
        GameDriver driver = new GameDriver();
        // Level 3 is timed. After 250 frames every robot in enemyShips must be gone, and the
        // finished level saves stage 4, one past the level played.
        GameScreen screen = driver.startLevel(3);
        assertFalse(GameScreen.enemyShips.isEmpty());

        driver.frames(250);
        assertTrue(GameScreen.enemyShips.isEmpty());
        assertEquals(GameState.NextLevel, screen.state);
        assertEquals(4, new GameStorage().loadGameDetails().stage);
    }
}
