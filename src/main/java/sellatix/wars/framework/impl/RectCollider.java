/*
 * Counts a hit when the rect overlaps any of the player's three boxes; Rect.intersects returns
 * false for boxes that only share an edge.
 */
package sellatix.wars.framework.impl;

import android.graphics.Rect;

import sellatix.wars.framework.Collider;
import sellatix.wars.robotgame.Player;

public class RectCollider implements Collider {
    @Override
    public boolean collides(Player player, Rect rect) {
        return Rect.intersects(rect, player.getHeadRect()) || Rect.intersects(rect, player.getLegRect())
                || Rect.intersects(rect, player.getGunRect());
    }
}
