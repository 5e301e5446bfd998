package sellatix.wars.robotgame;

import sellatix.wars.framework.Host;
import sellatix.wars.framework.ImageFormat;
import sellatix.wars.framework.Screen;

public class SplashScreen extends Screen {

    public SplashScreen(Host game) {
        super(game);
    }

    /**
     * Loads the splash image into Assets.loading on the first update and switches straight to
     * LoadingScreen, so this screen never paints.
     */
    @Override
    public void update(float events) {
        // splash image
        Assets.loading = game.getGraphics().newImage("splash.jpg", ImageFormat.RGB565);
        // change screen
        game.setScreen(new LoadingScreen(game));
    }

    @Override
    public void paint(float events) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void backButton() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

}
