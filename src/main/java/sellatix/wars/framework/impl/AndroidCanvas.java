/*
 * Implements the drawing calls on an Android canvas bound to the frame buffer, so every draw lands
 * in the 800x480 bitmap that RenderView later scales to the screen. newImage decodes assets into
 * RGB_565 bitmaps wrapped in AndroidFrame, and the draw calls unwrap them again. One paint and two
 * rects are reused across calls, so the class belongs to the single loop thread.
 */
package sellatix.wars.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Frame;
import sellatix.wars.framework.ImageFormat;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws into the frame buffer, a bitmap that the render view shows scaled to the screen.
 */
class AndroidCanvas implements Canvas {
    private final AssetManager assets;
    private final android.graphics.Canvas canvas;
    /**
     * drawRect reuses this paint and sets its colour on every call.
     */
    private final Paint paint = new Paint();
    private final Rect source = new Rect();
    private final Rect target = new Rect();

    AndroidCanvas(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new android.graphics.Canvas(frameBuffer);
    }

    @Override
    public Frame newImage(String file, ImageFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Every image decodes as 16-bit RGB_565, whatever format is passed in.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try (InputStream in = assets.open(file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null instead of throwing when the bytes are not an image.
            if (bitmap == null) {
                throw new IllegalStateException("not an image: " + file);
            }
            return new AndroidFrame(bitmap);
        } catch (IOException e) {
            throw new IllegalStateException("cannot load image " + file, e);
        }
    }

    @Override
    public void drawImage(Frame frame, int x, int y) {
        if (frame != null) {
            // The cast requires a frame made by newImage.
            canvas.drawBitmap(((AndroidFrame) frame).bitmap, x, y, null);
        }
    }

    @Override
    public void drawImage(Frame frame, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
        if (frame != null) {
            // Worked example: srcX 32, srcY 0 and a 32 by 32 size copy the rect 32,0 to 64,32; the
            // target has the same size, so nothing is scaled.
            source.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
            target.set(x, y, x + srcWidth, y + srcHeight);
            canvas.drawBitmap(((AndroidFrame) frame).bitmap, source, target, null);
        }
    }

    @Override
    public void drawRect(int x, int y, int width, int height, int color) {
        paint.setColor(color);
        // Android rects take right and bottom edges, so the width and height are added to the
        // corner.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    @Override
    public void drawARGB(int a, int r, int g, int b) {
        canvas.drawARGB(a, r, g, b);
    }

    @Override
    public void drawString(String text, int x, int y, Paint paint) {
        canvas.drawText(text, x, y, paint);
    }
}
