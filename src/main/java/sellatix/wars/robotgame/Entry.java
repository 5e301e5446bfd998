/*
 * One timeline frame paired with the running end time past which Timeline.advance moves on.
 */
package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;

class Entry {
    final Timeline owner;
    Frame frame;
    long time;

    public Entry(Timeline owner, Frame frame, long time) {
        this.owner = owner;
        this.frame = frame;
        this.time = time;
    }
}
