/*
 * Starts the game activity. On the first screen request it starts the menu music, reads nine raw
 * level resources into static strings and hands control to SplashScreen. Back presses go to the
 * current screen, and pause and resume pause and restart the menu music.
 */
package sellatix.wars.robotgame;

import android.util.Log;

import sellatix.wars.framework.Screen;
import sellatix.wars.framework.impl.AndroidGame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SampleGame extends AndroidGame {
    boolean firstRun = true;

    /**
     * Copied from GameScreen.level once, when the class is initialised. Later changes to that
     * level do not update it.
     */
    public static int initialState = GameScreen.level;

    public static String level1;
    public static String level2;
    public static String level3;
    public static String level4;
    public static String level5;
    public static String level6;
    public static String level7;
    public static String level8;
    public static String level9;

    private String readStream(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        StringBuilder succession = new StringBuilder();

        try {
            String line;

            // readLine strips each line ending and a newline is appended instead, so the result
            // uses newline endings only and always ends with one.
            while ((line = reader.readLine()) != null) {
                succession.append(line + "\n");
            }
        } catch (IOException e) {
            // A read failure is logged and the text read so far is returned, so a level can come
            // back partial or empty instead of throwing.
            Log.w("LOG", e.getMessage());
        } finally {
            try {
                // Closing happens in finally, so the stream is closed even after a read failure.
                is.close();
            } catch (IOException e) {
                Log.w("LOG", e.getMessage());
            }
        }
        return succession.toString();
    }

    @Override
    public Screen getInitScreen() {
        // Resets all nine texts, so if opening a resource throws partway through, the levels not
        // yet read are empty rather than left from an earlier call.
        level1 = "";
        level2 = "";
        level3 = "";
        level4 = "";
        level5 = "";
        level6 = "";
        level7 = "";
        level8 = "";
        level9 = "";

        // Only the music is guarded; the level files are read again on every call.
        if (firstRun) {
            Assets.loadMenuMusic(this);
            firstRun = false;
        }

        level1 = readStream(getResources().openRawResource(R.raw.level1)); level2 = readStream(getResources().openRawResource(R.raw.level2));
        level3 = readStream(getResources().openRawResource(R.raw.level3)); level4 = readStream(getResources().openRawResource(R.raw.level4));

        level5 = readStream(getResources().openRawResource(R.raw.level5)); level6 = readStream(getResources().openRawResource(R.raw.level6));
        level7 = readStream(getResources().openRawResource(R.raw.level7)); level8 = readStream(getResources().openRawResource(R.raw.level8));

        level9 = readStream(getResources().openRawResource(R.raw.level9));

        return new SplashScreen(this);
    }

    @Override
    public void onBackPressed() {
        // The super method is not called, so the default back handling does not run and the active
        // screen decides what back does.
        getCurrentScreen().backButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // menuMusic is null until loadMenuMusic has run, so this relies on getInitScreen having
        // been called first.
        Assets.menuMusic.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Assets.menuMusic.play();
    }
}
