/*
 * Runs the game loop as a Runnable that reposts itself on the main looper, and shows the frame
 * buffer. Each run measures the real time since the last frame, then updates and paints the
 * current screen into the buffer. It then calls invalidate, so onDraw stretches the buffer over
 * the whole view.
 */
package sellatix.wars.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shows the frame buffer scaled to the screen, and runs the game loop on the main thread: while
 * resumed, one frame every FRAME_MILLIS updates and then paints the current screen.
 */
class RenderView extends View implements Runnable {
    static final long FRAME_MILLIS = 16;

    private final AndroidGame game;
    private final Bitmap frameBuffer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Rect target = new Rect();
    private boolean running;
    private long lastFrame;

    RenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
    }

    void resume() {
        running = true;
        // Resetting lastFrame keeps the time spent paused out of the first deltaTime.
        lastFrame = System.nanoTime();
        // Removing any queued run first keeps two resumes from starting two loops.
        handler.removeCallbacks(this);
        handler.postDelayed(this, FRAME_MILLIS);
    }

    void pause() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = System.nanoTime();
        // Worked example: a run 16 ms after the last gives 16,000,000 ns / 1e9 = 0.016 s.
        float deltaTime = (now - lastFrame) / 1e9f;
        lastFrame = now;
        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().paint(deltaTime);
        invalidate();
        // running is checked after the frame, so a pause called during update still stops the
        // loop.
        if (running) {
            handler.postDelayed(this, FRAME_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null source draws the whole 800x480 buffer, stretched to the view's size.
        target.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(frameBuffer, null, target, null);
    }
}
