/*
 * AndroidGame implements this, and every screen receives it through the Screen constructor.
 */
package sellatix.wars.framework;

/**
 * What a screen asks of the program that runs it: where to draw, the player's touches, and the
 * way to the next screen.
 */
public interface Host {
    Canvas getGraphics();

    Input getInput();

    /**
     * Pauses and disposes the current screen, then resumes the given one, which the loop runs
     * from its next frame on.
     */
    void setScreen(Screen screen);
}
