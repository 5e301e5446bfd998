package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        GameScreen.getPlayer().posX = -1150;
        driver.frames(2);
        Boss boss = GameScreen.boss;
        assertNotNull(boss);

        boss.ticksToLive = 1;
        GameScreen.getShip().getBullets().add(new Bullet(boss.hitBox.left - 40, boss.hitBox.top + 5, 1));
        driver.frames(1);
        assertEquals(0, boss.ticksToLive);
        GameScreen.healthValue = 150;
        driver.frames(30);
        assertEquals(GameState.NextLevel, screen.state);
        assertEquals(2, GameScreen.level);
        assertEquals(2, new GameStorage().loadGameDetails().countB);

        driver.tap(400, 200);
        assertTrue(driver.screen() instanceof NextLevelScreen);
        driver.tap(150, 400);
        GameScreen next = (GameScreen) driver.screen();
        assertEquals(2, GameScreen.level);
        assertFalse(next.timedMode);
    }

    @Test
    public void aTimedLevelEndsOnceEveryRobotHasPassed() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(3);
        assertFalse(GameScreen.enemyShips.isEmpty());

        driver.frames(250);
        assertTrue(GameScreen.enemyShips.isEmpty());
        assertEquals(GameState.NextLevel, screen.state);
        assertEquals(4, new GameStorage().loadGameDetails().countB);
    }
}
