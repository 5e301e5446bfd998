/*
 * Base class that every game screen extends. RenderView's loop drives update and paint, while
 * AndroidGame's setScreen and onPause drive pause, resume and dispose.
 */
package sellatix.wars.framework;

/**
 * One screen of the game. The host's loop calls update and then paint on the current screen,
 * frame after frame; the screens name the host both game and host.
 */
public abstract class Screen {
    protected final Host game;
    protected final Host host;

    public Screen(Host host) {
        this.game = host;
        this.host = host;
    }

    /**
     * deltaTime is the number of seconds since the previous frame, as RenderView measures it.
     */
    public abstract void update(float deltaTime);

    public abstract void paint(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    public abstract void backButton();
}
