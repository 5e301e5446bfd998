/*
 * Checks pausing in level one: back or a tap at (10, 10) pauses, a tap in the upper half resumes,
 * and a tap in the lower half leaves for the menu. Scrolling is measured through getBgX, which
 * must stand still while paused and move again after resuming.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseTest {

    @Test
    public void backOrThePauseCornerPausesAndAReleaseInTheTopHalfResumes() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(1);
        driver.back();
        assertEquals(GameState.Paused, screen.state);
        int scrolled = GameScreen.getMotion().getBgX();
        driver.frames(3);
        assertEquals(scrolled, GameScreen.getMotion().getBgX());

        // y 100 of 480 is in the top half. The background has moved after this tap, so the test
        // relies on tap advancing at least one frame.
        driver.tap(400, 100);
        assertEquals(GameState.Running, screen.state);
        assertNotEquals(scrolled, GameScreen.getMotion().getBgX());

        driver.tap(10, 10);
        assertEquals(GameState.Paused, screen.state);
    }

    @Test
    public void aReleaseInTheBottomHalfReturnsToTheMenuWithTheSharedStateReset() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        // Lives drop to 2 so that reading 3 afterwards proves that leaving for the menu resets
        // them, along with clearing the enemies and the ship.
        GameScreen.lives = 2;
        driver.back();

        driver.tap(400, 400);
        assertTrue(driver.screen() instanceof MenuScreen);
        assertEquals(3, GameScreen.lives);
        assertTrue(GameScreen.enemies.isEmpty() && GameScreen.enemyShips.isEmpty());
        assertNull(GameScreen.getShip());
    }
}
