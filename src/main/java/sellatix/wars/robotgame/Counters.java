package sellatix.wars.robotgame;

/*
 * Holds three counters.
 */

public class Counters {
    int countA = 0;
    int countB = 0;
    int countC = 0;

    // Creates the counters objects.
    public Counters() {
        // All three counters start at zero.
        countA = 0;
        countB = 0;
        countC = 0;
    }

}
