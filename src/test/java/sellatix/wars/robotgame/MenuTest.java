/*
 * Runs the menu through GameDriver. The Start tap opens the saved level in the running state, taps
 * elsewhere leave the menu in place, and Back on the menu kills the app's process, which
 * ShadowProcess records.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

    @Test
    public void tapOnStartOpensTheGameOnTheSavedLevel() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(2);

        assertEquals(GameState.Running, screen.state);
        assertEquals(2, GameScreen.level);
    }

    @Test
    public void tapsOutsideStartStayOnTheMenu() {
        GameDriver driver = new GameDriver();
        // Three frames let the menu screen come up before any tap.
        driver.frames(3);
        driver.tap(50, 400);
        driver.tap(150, 350);
        // Each miss is a full tap, down and then up, with frames after both, so any release
        // handling also gets its chance.
        driver.tap(400, 200);

        assertTrue(driver.screen() instanceof MenuScreen);
    }

    @Test
    public void backOnTheMenuEndsTheProcess() {
        GameDriver driver = new GameDriver();
        driver.frames(3);
        driver.back();

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
