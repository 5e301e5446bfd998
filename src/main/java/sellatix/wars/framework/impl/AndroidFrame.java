/*
 * Holds the decoded bitmap behind the Frame handle, and AndroidCanvas unwraps it.
 */
package sellatix.wars.framework.impl;

import android.graphics.Bitmap;

import sellatix.wars.framework.Frame;

class AndroidFrame implements Frame {
    final Bitmap bitmap;

    AndroidFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
