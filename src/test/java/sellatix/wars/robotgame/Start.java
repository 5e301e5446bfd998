/*
 * Lets the game be stepped by hand from the command line. main passes its arguments to the
 * Robolectric test play through a system property, prints every failure's stack trace, and exits
 * with 1 if play failed and 0 otherwise.
 */
package sellatix.wars.robotgame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Runs the game inside Robolectric, the Android host here, on an 800x480 landscape screen.
 * The arguments are taps, each "x,y" in 800x480 units. After start-up and after each tap it
 * writes what the screen shows to target/screens/NN.png and prints the current screen's class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // The arguments are joined with spaces into start.taps, which play reads back. trim turns
        // an empty argument list into an empty string.
        System.setProperty("start.taps", String.join(" ", args).trim());
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws IOException {
        GameDriver driver = new GameDriver();
        // Start-up runs five frames before screenshot 00 is taken.
        driver.frames(5);
        show(driver, 0);
        String taps = System.getProperty("start.taps", "");
        int shown = 0;
        // An empty property means no taps. Without this check, split would yield one empty entry,
        // and Integer.parseInt would fail on it.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            String[] xy = tap.split(",");
            // A tap without a comma or with a non-number throws here and fails the run.
            driver.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            // Each tap is followed by thirty frames before its numbered screenshot, so 01.png
            // shows the screen after the first tap.
            driver.frames(30);
            show(driver, ++shown);
        }
    }

    private static void show(GameDriver driver, int number) throws IOException {
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files of the same number are overwritten on every run, and numbers above 99 simply take
        // three digits.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", number)))) {
            driver.screenshot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(String.format("%02d %s", number, driver.screen().getClass().getSimpleName()));
    }
}
