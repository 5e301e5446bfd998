/*
 * Decides whether a box touches the player; it is asked once for each check.
 */
package sellatix.wars.framework;

import android.graphics.Rect;

import sellatix.wars.robotgame.Player;

public interface Collider {
    /**
     * True while the rect overlaps the player's head, leg or gun box.
     */
    boolean collides(Player player, Rect rect);
}
