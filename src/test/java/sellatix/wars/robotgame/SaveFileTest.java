/*
 * Checks how missing or bad save data falls back to level one. GameDetails.txt holds Key=value
 * lines. A Stage that is not a number reads as stage 1, and the score also comes back as 0. Asking
 * for level 10, which the test treats as having no map, starts level 1 and saves stage 1.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveFileTest {

    @Test
    public void withNoSaveFileTheGameStartsOnLevelOne() {
        GameDriver driver = new GameDriver();
        assertFalse(new GameStorage().getSaveFile("GameDetails.txt").exists());
        driver.frames(3);
        // (150, 400) is the menu tap that starts play. With no save file, it gives level 1 and
        // writes stage 1.
        driver.tap(150, 400);

        assertEquals(1, GameScreen.level);
        assertEquals(1, new GameStorage().loadGameDetails().stage);
    }

    @Test
    public void aValueThatIsNotANumberOrALevelWithNoMapStartsLevelOne() throws IOException {
        GameDriver driver = new GameDriver();
        try (FileWriter writer = new FileWriter(new GameStorage().getSaveFile("GameDetails.txt"))) {
            writer.write("Score=12\nStage=two\n");
        }
        Counters counters = new GameStorage().loadGameDetails();
        assertEquals(0, counters.score);
        assertEquals(1, counters.stage);

        // Level 10 falls back to level 1, and the save is rewritten as stage 1.
        driver.startLevel(10);
        assertEquals(1, GameScreen.level);
        assertEquals(1, new GameStorage().loadGameDetails().stage);
    }
}
