/*
 * Gives the current screen the touches queued since it last asked.
 */
package sellatix.wars.framework;

import java.util.List;

public interface Input {
    /**
     * The touches since the last call, oldest first, in 800x480 screen units. Each call hands a
     * touch on only once.
     */
    List<TouchEvent> getTouchEvents();
}
