package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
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
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            menu = BitmapFactory.decodeStream(in, null, options);
        }
        Bitmap shown = driver.screenshot();
        for (int[] point : new int[][] {{10, 10}, {60, 360}, {700, 400}}) {
            int expected = menu.getPixel(point[0], point[1]);
            int actual = shown.getPixel(point[0], point[1]);
            // The frame is 16-bit: each channel may round a little on its way to the screen.
            for (int shift = 0; shift < 24; shift += 8) {
                assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 8);
            }
        }
    }
}
