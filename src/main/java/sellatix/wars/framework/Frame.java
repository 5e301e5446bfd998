package sellatix.wars.framework;

/**
 * An image that Canvas.newImage loaded and Canvas draws.
 */
public interface Frame {
}
