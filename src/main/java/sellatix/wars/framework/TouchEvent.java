/*
 * Immutable record of one touch, built by AndroidInput from a view event; a cancelled touch also
 * arrives as type 1.
 */
package sellatix.wars.framework;

/**
 * One finger going down (type 0) or up (type 1) at x, y in 800x480 screen units.
 */
public class TouchEvent {
    public final int type;
    public final int x;
    public final int y;

    public TouchEvent(int type, int x, int y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }
}
