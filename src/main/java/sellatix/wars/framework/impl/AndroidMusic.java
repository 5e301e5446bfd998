/*
 * Wraps one MediaPlayer that the constructor loads and prepares synchronously, so play can start
 * at once.
 */
package sellatix.wars.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import sellatix.wars.framework.Music;

import java.io.IOException;

class AndroidMusic implements Music {
    private final MediaPlayer player = new MediaPlayer();

    AndroidMusic(AssetFileDescriptor file) throws IOException {
        player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        player.prepare();
    }

    @Override
    public void play() {
        // The isPlaying checks keep start and pause from being called when the player is already
        // in that state.
        if (!player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        // Giving left and right the same volume keeps the music centred.
        player.setVolume(volume, volume);
    }
}
