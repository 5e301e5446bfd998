package sellatix.wars.robotgame;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import sellatix.wars.framework.Screen;

import java.time.Duration;

/**
 * Starts SampleGame inside Robolectric as Android starts it and plays it as a player would:
 * frames of the game loop, taps on the screen, and what the screen shows.
 */
final class GameDriver {
    /** The game loop's frame, RenderView.FRAME_MILLIS. */
    static final long FRAME_MILLIS = 16;

    final ActivityController<SampleGame> controller;
    final SampleGame game;

    GameDriver() {
        // Robolectric's MediaPlayer plays no sound: it asks what each file holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(SampleGame.class).setup();
        game = controller.get();
    }

    Screen screen() {
        return game.getCurrentScreen();
    }

    /** Runs the game loop for this many frames. */
    void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS * count));
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        game.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger down and up again at x, y, with two frames after each. */
    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }

    /** What the screen shows now. */
    Bitmap screenshot() {
        View root = game.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        return shot;
    }
}
