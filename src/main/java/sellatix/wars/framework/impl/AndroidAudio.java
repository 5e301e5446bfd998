/*
 * Opens music files from the app's assets and wraps each one in an already prepared player.
 */
package sellatix.wars.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import sellatix.wars.framework.Music;

import java.io.IOException;

public class AndroidAudio {
    private final AssetManager assets;

    AndroidAudio(AssetManager assets) {
        this.assets = assets;
    }

    /**
     * Music from a file in the assets folder, prepared to play.
     */
    public Music createMusic(String file) {
        // The descriptor closes when the try ends, which is fine because AndroidMusic has passed
        // its byte range to the player and prepared it by then.
        try (AssetFileDescriptor descriptor = assets.openFd(file)) {
            return new AndroidMusic(descriptor);
        } catch (IOException e) {
            // A missing or unreadable file fails at once as an unchecked exception instead of
            // returning null.
            throw new IllegalStateException("cannot load music " + file, e);
        }
    }
}
