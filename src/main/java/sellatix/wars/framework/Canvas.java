/*
 * Declares the drawing calls a screen makes each frame: loading images from assets, drawing whole
 * or cropped images, filled rectangles, a colour wash over the whole frame, and text. All
 * positions are in frame coordinates.
 */
package sellatix.wars.framework;

import android.graphics.Paint;

/**
 * Draws into the game's 800x480 frame. A null frame draws nothing.
 */
public interface Canvas {
    /**
     * Loads an image file from the assets folder.
     */
    Frame newImage(String file, ImageFormat format);

    /**
     * Draws the whole frame with its top-left corner at x, y, without scaling.
     */
    void drawImage(Frame frame, int x, int y);

    /**
     * Draws the part of the frame that starts at srcX, srcY and is srcWidth by srcHeight.
     */
    void drawImage(Frame frame, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

    /**
     * Fills the rectangle with the colour.
     */
    void drawRect(int x, int y, int width, int height, int color);

    /**
     * Fills the whole frame with the colour, blended by its alpha.
     */
    void drawARGB(int a, int r, int g, int b);

    /**
     * Draws the text with its baseline at y, using the caller's paint for colour, size and
     * alignment.
     */
    void drawString(String text, int x, int y, Paint paint);
}
