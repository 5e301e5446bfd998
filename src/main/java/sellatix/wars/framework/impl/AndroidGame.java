/*
 * Connects the Android activity to the game framework. onCreate makes one 16-bit frame buffer,
 * shares it between the view that shows it and the canvas that draws into it, attaches input to
 * that view and asks the subclass for the first screen. onResume and onPause start and stop the
 * view's frame loop. That loop always runs whatever screen getCurrentScreen returns at that
 * moment, so setScreen takes effect on the next frame.
 */
package sellatix.wars.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Host;
import sellatix.wars.framework.Input;
import sellatix.wars.framework.Screen;

/**
 * The activity that hosts the game: an 800x480 frame buffer shown by a view that also takes the
 * touches, the loop that runs the current screen while the activity is resumed, and the audio.
 */
public abstract class AndroidGame extends Activity implements Host {
    static final int FRAME_WIDTH = 800;
    static final int FRAME_HEIGHT = 480;

    private RenderView renderView;
    private Canvas graphics;
    private Input input;
    private AndroidAudio audio;
    private Screen screen;

    /**
     * The first screen, asked for once the activity is created.
     */
    public abstract Screen getInitScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.RGB_565);
        renderView = new RenderView(this, frameBuffer);
        graphics = new AndroidCanvas(getAssets(), frameBuffer);
        input = new AndroidInput(renderView);
        audio = new AndroidAudio(getAssets());
        // getInitScreen runs after graphics, input and audio exist, so the first screen may load
        // images and music in its constructor.
        screen = getInitScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        renderView.pause();
        // The loop stops before the screen is paused, so no frame runs on a paused screen.
        screen.pause();
    }

    @Override
    public Canvas getGraphics() {
        return graphics;
    }

    @Override
    public Input getInput() {
        return input;
    }

    public AndroidAudio getAudio() {
        return audio;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public void setScreen(Screen screen) {
        this.screen.pause();
        this.screen.dispose();
        // The new screen resumes while the old one is still current; the field changes last.
        screen.resume();
        this.screen = screen;
    }
}
