/*
 * Reads the heads-up display from screenshots and from GameScreen's statics. It checks the health
 * bar's length and colour bands, one heart per life, the score and countdown text, a lost life at
 * zero health, game over and the countdown's pace. Values are set directly on GameScreen, and one
 * frame is run so the next paint shows them.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HudTest {
    private static final int RED_HEART = 0xe02020;

    /**
     * True if any pixel in the column range on rows 8 to 29 is pure white, taken as text being
     * drawn there.
     */
    private static boolean hasWhiteText(Bitmap shot, int left, int right) {
        for (int x = left; x < right; x++) {
            for (int y = 8; y < 30; y++) {
                if ((shot.getPixel(x, y) & 0xffffff) == 0xffffff) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsHealthLivesScoreAndInTimedLevelsTheCountdown() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        GameScreen.healthValue = 100;
        GameScreen.lives = 2;
        driver.frames(1);

        Bitmap shot = driver.screenshot();
        // At health 100 the bar is yellow at x 600 but ends before x 690.
        GameDriver.assertColour(0xffff00, shot.getPixel(600, 20));
        assertNotEquals(0xffff00, shot.getPixel(690, 20) & 0xffffff);
        // Hearts at 555 and 535, and none at 515, show exactly two lives.
        GameDriver.assertColour(RED_HEART, shot.getPixel(555, 15));
        GameDriver.assertColour(RED_HEART, shot.getPixel(535, 15));
        assertNotEquals(RED_HEART, shot.getPixel(515, 15) & 0xffffff);
        assertTrue(hasWhiteText(shot, 460, 490));
        // On an untimed level, no text is drawn where the countdown would be.
        assertFalse(hasWhiteText(shot, 160, 240));

        // Pausing stops the first activity's loop before a second driver resets the statics and
        // starts level 3.
        driver.controller.pause();
        driver = new GameDriver();
        driver.startLevel(3);
        assertTrue(hasWhiteText(driver.screenshot(), 160, 240));
    }

    @Test
    public void healthBandsColourTheBar() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        int[][] bands = {{30, 0xff0000}, {65, 0xff00ff}, {100, 0xffff00}, {140, 0x00ff00}};
        for (int[] band : bands) {
            GameScreen.healthValue = band[0];
            driver.frames(1);
            GameDriver.assertColour(band[1], driver.screenshot().getPixel(585, 20));
        }
    }

    @Test
    public void noHealthCostsALifeAndNoLivesEndTheGameUntilATap() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(1);
        GameScreen.healthValue = 0;
        // One frame turns zero health into one life fewer and a full 150 health again.
        driver.frames(1);
        assertEquals(2, GameScreen.lives);
        assertEquals(150, GameScreen.healthValue);

        GameScreen.lives = 1;
        GameScreen.healthValue = 0;
        // Two frames are enough for the last life to go and for game over to show.
        driver.frames(2);
        assertEquals(GameState.GameOver, screen.state);

        // The tap leaves game over for the menu and restores three lives.
        driver.tap(400, 200);
        assertTrue(driver.screen() instanceof MenuScreen);
        assertEquals(3, GameScreen.lives);
    }

    @Test
    public void timedCountdownLosesASecondEvery22FramesAndEndsTheGameAtZero() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(3);
        driver.frames(22);
        // 22 frames after startLevel returns, the countdown has dropped one second, to 29.
        assertEquals(29, screen.timeLeft);

        screen.timeLeft = 1;
        // With timeLeft at 1, one frame more than the period brings the countdown to zero and ends
        // the game.
        driver.frames(23);
        assertEquals(GameState.GameOver, screen.state);
    }
}
