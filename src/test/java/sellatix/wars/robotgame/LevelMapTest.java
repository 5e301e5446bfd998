/*
 * Checks how GameScreen turns a level's text map into game objects and level settings. The map
 * test sets a hand-made map on SampleGame before building the screen and reads private lists by
 * reflection. The other tests start real levels and compare screenshot pixels for the backgrounds
 * and for which buttons show as idle or inactive.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelMapTest {
    private static final int IDLE = 0x1f4fbf;
    private static final int INACTIVE = 0x555555;

    private static List<?> privateList(GameScreen screen, String name) throws ReflectiveOperationException {
        // getDeclaredField finds private fields, and setAccessible lets the test read them.
        Field field = GameScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return (List<?>) field.get(screen);
    }

    @Test
    public void buildsEachThingFromTheMapAndSkipsCommentRows() throws ReflectiveOperationException {
        GameDriver driver = new GameDriver();
        // The first row starts with '!' and is a comment row; the other rows are read one
        // character per cell.
        SampleGame.level1 = "!12KVGW\n10K\n0V0GBWRQNAT9\n";
        // Building the screen directly reads the map without running any frame, so every object is
        // still where the map put it.
        GameScreen screen = new GameScreen(driver.game);

        assertEquals(2, GameScreen.enemyShips.size());
        Robot last = (Robot) GameScreen.enemyShips.get(1);
        assertEquals(9, last.kind);
        // The '9' sits in column 11 of the second kept row, row 1; at 40 units a cell that gives
        // 440 and 40, which also shows the comment row takes no row.
        assertEquals(440, last.worldX);
        assertEquals(40, last.worldY);
        List<?> tanks = privateList(screen, "tanks");
        assertEquals(3, tanks.size());
        assertEquals(110, ((Pickup2) tanks.get(0)).posX);
        assertEquals('A', ((Pickup2) tanks.get(1)).type);
        assertEquals(1, privateList(screen, "zappers").size());
        assertEquals(2, GameScreen.mines.size());
        assertEquals(2, ((Crate) GameScreen.mines.get(1)).variant);
        assertEquals(1, GameScreen.walls.size());
        // 'W' in column 5 gives baseX 200 by the same 40-unit cells.
        assertEquals(200, ((Pickup) GameScreen.walls.get(0)).baseX);
        assertEquals(3, GameScreen.rockets.size());
        assertEquals('N', ((Drone) GameScreen.rockets.get(2)).kind);
        assertFalse(screen.timedMode);
    }

    @Test
    public void levelsEightAndNineShowTheThirdAndFourthBackgrounds() {
        int[] backgrounds = {0x301030, 0x3a2410};
        for (int level = 8; level <= 9; level++) {
            GameDriver driver = new GameDriver();
            driver.startLevel(level);
            GameDriver.assertColour(backgrounds[level - 8], driver.screenshot().getPixel(300, 460));
            // Pausing ends this level's loop before the next driver resets the statics.
            driver.controller.pause();
        }
    }

    @Test
    public void timedLevelSortsItsRobotsAndSwapsTheButtons() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        Bitmap untimed = driver.screenshot();
        // On an untimed level the buttons at 703, 323 and 643, 388 are grey and the one at 787,
        // 464 is blue; level 3 swaps them.
        GameDriver.assertColour(INACTIVE, untimed.getPixel(703, 323));
        GameDriver.assertColour(INACTIVE, untimed.getPixel(643, 388));
        GameDriver.assertColour(IDLE, untimed.getPixel(787, 464));

        driver.controller.pause();
        driver = new GameDriver();
        GameScreen screen = driver.startLevel(3);
        assertTrue(screen.timedMode);
        for (int i = 1; i < GameScreen.enemyShips.size(); i++) {
            // Each robot's screenX is no smaller than the one before it, so the list is in
            // ascending order.
            assertTrue(((Robot) GameScreen.enemyShips.get(i - 1)).screenX <= ((Robot) GameScreen.enemyShips.get(i)).screenX);
        }
        Bitmap timed = driver.screenshot();
        GameDriver.assertColour(IDLE, timed.getPixel(703, 323));
        GameDriver.assertColour(IDLE, timed.getPixel(643, 388));
        GameDriver.assertColour(INACTIVE, timed.getPixel(787, 464));
    }
}
