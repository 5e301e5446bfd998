/*
 * Controls playback of one music track: start or resume, pause, looping and volume.
 */
package sellatix.wars.framework;

public interface Music {
    /**
     * Starts the music, or goes on from where pause left it.
     */
    void play();

    void pause();

    void setLooping(boolean looping);

    void setVolume(float volume);
}
