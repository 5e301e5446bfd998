/*
 * Gives the Robolectric tests one way to run the whole game. The constructor resets the game's
 * statics, makes music loading work without sound, and starts SampleGame through its lifecycle,
 * which posts RenderView's loop on the main looper. Tests then advance that looper in frame steps,
 * send touches and keys through the window's decor view, and read pixels from a drawing of it.
 * Each instance owns its own activity, so a test that builds a second driver first pauses the
 * first controller to keep two loops off the shared looper.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import sellatix.wars.framework.Screen;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Starts SampleGame inside Robolectric as Android starts it and plays it as a player would:
 * frames of the game loop, taps, the Back key, and what the screen shows.
 */
final class GameDriver {
    /** The game loop's frame, RenderView.FRAME_MILLIS. */
    static final long FRAME_MILLIS = 16;

    /**
     * Kept so that a test can pause this activity before starting another.
     */
    final ActivityController<SampleGame> controller;
    final SampleGame game;
    /** The player that the game's music plays on. */
    MediaPlayer music;

    GameDriver() {
        // Statics are reset before the activity is built, because the first screen may read them.
        freshProcess();
        // Robolectric's MediaPlayer plays no sound: it asks what each file holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Each new player replaces the last, so music holds the most recently created one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music = player);
        // setup runs create, start, resume and visible; resume posts the first frame 16 ms ahead,
        // so nothing runs until frames is called.
        controller = Robolectric.buildActivity(SampleGame.class).setup();
        game = controller.get();
    }

    /**
     * The game keeps its state in statics, which outlive a test in Robolectric's sandbox: they
     * start as a new process has them.
     */
    private static void freshProcess() {
        GameScreen.score = 0;
        GameScreen.healthValue = 150;
        GameScreen.lives = 3;
        GameScreen.boss = null;
        GameScreen.bossTimer = 50;
        GameScreen.enemyShips = new ArrayList();
        GameScreen.enemyBullets = new ArrayList();
        GameScreen.enemies = new ArrayList();
        GameScreen.mines = new ArrayList();
        GameScreen.rockets = new ArrayList();
        GameScreen.walls = new ArrayList();
        GameScreen.sparks = new ArrayList();
        GameScreen.debris = new ArrayList();
        Player.originY = 140;
        Player.scrollSpeed = 0;
    }

    Screen screen() {
        return game.getCurrentScreen();
    }

    /** Saves the level, as the end of the one before does, and starts it from the menu. */
    GameScreen startLevel(int level) {
        new GameStorage().save(String.valueOf(level), "0", "0", "0");
        // Three frames let the menu come up before the tap at 150, 400, which MenuTest treats as
        // Start.
        frames(3);
        tap(150, 400);
        return (GameScreen) screen();
    }

    /** Runs the game loop for this many frames. */
    void frames(int count) {
        // idleFor moves the paused main looper's clock forward by count frames and runs each
        // RenderView frame as it falls due; touches and keys sent between calls wait in their
        // queues until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS * count));
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are view pixels, and AndroidInput scales them to the frame by the view's
        // size.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        game.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch, because AndroidInput keeps only the
        // numbers it read from it.
        event.recycle();
    }

    /** A finger down and up again at x, y, with two frames after each. */
    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }

    void back() {
        View root = game.getWindow().getDecorView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A down and up pair makes one full press, and one frame runs after it.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
    }

    /** What the screen shows now. */
    Bitmap screenshot() {
        View root = game.getWindow().getDecorView();
        // The whole decor view is drawn, so the picture is what RenderView's onDraw stretched from
        // the frame buffer.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        return shot;
    }

    /** The frame is 16-bit: each channel may round on its way to the screen. */
    static void assertColour(int expectedRgb, int pixel) {
        for (int shift = 0; shift < 24; shift += 8) {
            // Compares blue, green, then red, each within 24. Worked example: an expected red of
            // 0xe0 accepts any pixel red from 0xc8 to 0xf8.
            assertEquals(expectedRgb >> shift & 0xff, pixel >> shift & 0xff, 24);
        }
    }
}
