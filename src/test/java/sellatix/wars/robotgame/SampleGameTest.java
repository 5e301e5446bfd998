/*
 * Checks start-up. The first screen is MenuScreen, showing menu.png at its own size, compared at
 * three points. The menu music follows the activity's pause and resume.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleGameTest {

    @Test
    public void startsOnTheMenuWithTheMenuImageDrawn() throws IOException {
        GameDriver driver = new GameDriver();
        driver.frames(3);

        assertTrue(driver.screen() instanceof MenuScreen);
        Bitmap menu;
        try (InputStream in = driver.game.getAssets().open("menu.png")) {
            menu = BitmapFactory.decodeStream(in);
        }
        Bitmap shown = driver.screenshot();
        // Three points spread over the 800x480 screen stand in for the whole image. The same
        // coordinates are used in both bitmaps, so the image must be drawn from the origin without
        // scaling.
        for (int[] point : new int[][] {{10, 10}, {60, 360}, {700, 400}}) {
            GameDriver.assertColour(menu.getPixel(point[0], point[1]), shown.getPixel(point[0], point[1]));
        }
    }

    @Test
    public void menuMusicPlaysWithTheGameAndPausesWithTheActivity() {
        GameDriver driver = new GameDriver();
        // Music is already playing straight after the driver is built, before any frame runs.
        assertTrue(driver.music.isPlaying());

        driver.controller.pause();
        assertFalse(driver.music.isPlaying());

        driver.controller.resume();
        assertTrue(driver.music.isPlaying());
    }
}
