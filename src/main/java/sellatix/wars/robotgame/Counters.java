package sellatix.wars.robotgame;

/*
 * Holds three counters.
 */

public class Counters {
    int score = 0;
    int stage = 0;
    int highScore = 0;

    // Creates the counters objects.
    public Counters() {
        // All three counters start at zero.
        score = 0;
        stage = 0;
        highScore = 0;
    }

}
