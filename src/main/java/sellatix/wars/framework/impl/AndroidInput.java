/*
 * Listens for touches on the render view, turns each finger going down or up into a TouchEvent
 * scaled to frame units, and queues it until getTouchEvents drains the queue. The touch listener
 * and RenderView's loop both run on the main thread, so the shared list is only ever touched from
 * that thread.
 */
package sellatix.wars.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import sellatix.wars.framework.Input;
import sellatix.wars.framework.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's touches, scaled from the view's size to the 800x480 frame, until the
 * current screen takes them.
 */
class AndroidInput implements Input, View.OnTouchListener {
    private final List<TouchEvent> pending = new ArrayList<>();

    AndroidInput(View view) {
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int type;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                type = 1;
                break;
            default:
                // Moves and other actions are consumed but queue nothing.
                return true;
        }
        // getActionIndex picks the finger that went down or up, so a second finger reports its own
        // position.
        int pointer = event.getActionIndex();
        // Worked example: a view 1600 pixels wide gives scaleX 0.5, so a touch at x 1200 becomes
        // 600.
        float scaleX = (float) AndroidGame.FRAME_WIDTH / view.getWidth();
        float scaleY = (float) AndroidGame.FRAME_HEIGHT / view.getHeight();
        pending.add(new TouchEvent(type, (int) (event.getX(pointer) * scaleX), (int) (event.getY(pointer) * scaleY)));
        return true;
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        // Copying before clearing gives the caller a list that later touches cannot change.
        List<TouchEvent> events = new ArrayList<>(pending);
        pending.clear();
        return events;
    }
}
