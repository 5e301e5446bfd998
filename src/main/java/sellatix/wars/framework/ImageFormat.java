/*
 * Lists the pixel layouts an image may be loaded in.
 */
package sellatix.wars.framework;

/**
 * How an image is kept in memory: RGB565 is 16 bits a pixel, with no alpha.
 */
public enum ImageFormat {
    RGB565
}
