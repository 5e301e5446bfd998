/*
 * Plays frames over time. addFrame stores each frame with the running total of durations as its
 * end time. advance adds to elapsed, wraps it at totalTime, then moves index to the first entry
 * whose end time is not below elapsed. For example, frames of 100 and 200 store end times 100 and
 * 300, and an elapsed time of 150 gives index 1.
 */
package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;

import java.util.ArrayList;

/*
 * Coordinates frames and their timings.
 */

public class Timeline {
    // Total duration of the timeline.
    private long totalTime = 0L;
    private long elapsed;

    public int index;

    private ArrayList entries = new ArrayList();

    public Timeline() {
        synchronized (this) {
            elapsed = 0L;
            index = 0;
        }
    }

    private Entry entryAt(int index) {
        return (Entry) entries.get(index);
    }

    public synchronized Frame currentFrame() {
        return entries.size() == 0 ? null : entryAt(index).frame;
    }

    // Advances current index.
    public synchronized void advance(long events) {
        // With zero or one frame, nothing advances and index stays 0.
        if (entries.size() > 1) {
            elapsed += events;
            if (elapsed >= totalTime) {
                elapsed %= totalTime;
                index = 0;
            }

            while (elapsed > entryAt(index).time) {
                index++;
            }
        }
    }

    // Add frames to the timeline.
    public synchronized void addFrame(Frame frame, long timing) {
        totalTime += timing;
        entries.add(new Entry(this, frame, totalTime));
    }

}
