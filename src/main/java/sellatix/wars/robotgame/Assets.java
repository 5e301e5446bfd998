/*
 * Holds the game's shared media as static fields: sprite frames and the menu music, used directly
 * by the other classes without any instance. Actor.setImage, Crate, Pickup, Drone, Robot and Spark
 * copy the reference a field holds at the moment they run, so a field must be assigned before
 * those objects are built or updated, or they get null. SplashScreen fills loading on its first
 * update. loadMenuMusic, called from SampleGame.getInitScreen, creates and starts menuMusic, and
 * SampleGame's pause and resume handlers then act on that same object.
 */
package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;
import sellatix.wars.framework.Music;

public class Assets {

    // Sprite assigned variable for frame referral.

    public static Music menuMusic;
    /**
     * alien8 is the image for Robot kind 8 and alien9 for kind 9.
     */
    public static Frame alien8;
    public static Frame alien9;
    public static Frame menu;
    public static Frame nextLevel;
    public static Frame buttonUpUp;
    public static Frame buttonUpDown;
    public static Frame buttonDownDown;
    public static Frame buttonDownUp;
    public static Frame buttonA;
    public static Frame buttonB;
    public static Frame buttonAX;
    public static Frame buttonBX;
    public static Frame buttonXX;
    public static Frame buttonX;
    public static Frame buttonA2;
    public static Frame buttonB2;
    public static Frame buttonX2;
    public static Frame stageOneBackground;
    public static Frame stageTwoBackground;
    public static Frame stageThreeBackground;
    public static Frame stageFourBackground;
    public static Frame stageFiveBackground;
    public static Frame blueForce;
    public static Frame spritePK;
    public static Frame spritePA;
    public static Frame spritePT;
    public static Frame redHeart;
    public static Frame blueHeart;
    public static Frame heartFade;
    public static Frame blueHeartFade;
    public static Frame heartPlus;
    /**
     * blast1 to blast6, blast1G and blast2G are the frames picked by Actor.setFrameImage for values
     * 1 to 8.
     */
    public static Frame blast1;
    public static Frame blast2;
    public static Frame blast3;
    public static Frame blast4;
    public static Frame blast5;
    public static Frame blast6;
    public static Frame blast1G;
    public static Frame blast2G;
    public static Frame blast3G;
    public static Frame blast4G;
    public static Frame blast5G;
    public static Frame blast6G;
    public static Frame explosion1;
    public static Frame explosion2;
    public static Frame explosion3;
    public static Frame explosion4;
    public static Frame explosion5;
    public static Frame explosion6;
    public static Frame explosion7;
    public static Frame explosion8;
    public static Frame explosion9;
    public static Frame explosion10;
    /**
     * Pickup gives this frame to every pickup, whatever letter it was built with.
     */
    public static Frame spriteSW;
    public static Frame enemyBulletRed;
    public static Frame bulletBlue;
    public static Frame sphere;
    /**
     * spriteGG is for a crate with 'G', and spriteBB for a crate with any other letter.
     */
    public static Frame laserGreen;
    public static Frame enemyBulletRed2;
    public static Frame bulletBlue2;
    public static Frame enemyBulletRed3;
    public static Frame laserBlue;
    public static Frame enemyBulletRed4;
    public static Frame laserYellow;
    public static Frame enemyBulletRed5;
    public static Frame bulletBlue3;
    public static Frame spriteGGS;
    public static Frame spriteGG;
    public static Frame spriteBB;
    public static Frame spriteSV;
    public static Frame spriteSX;
    /**
     * Drone images: spriteSN for 'N', spriteSQ for 'Q' and spriteSR for 'R'.
     */
    public static Frame spriteSN;
    public static Frame spriteSN1;
    public static Frame spriteSQ;
    public static Frame spriteSR;
    public static Frame spriteSR1;
    public static Frame spriteSR2;
    /**
     * Actor.setImage uses spaceshipA1 for kind 1 and spaceshipA2 for kinds 2 to 8.
     */
    public static Frame spaceshipA1;
    public static Frame spaceshipA2;
    /**
     * Set by SplashScreen.update from splash.jpg in RGB565 format, just before it switches to
     * LoadingScreen.
     */
    public static Frame loading;
    public static Frame bossStageOne;
    public static Frame bossStageOne2;
    public static Frame bossStageOne3;
    public static Frame bossStageTwo;
    public static Frame bossStageTwo2;
    public static Frame bossStageTwo3;
    public static Frame spaceship;
    public static Frame sprite88;
    public static Frame sprite89;
    public static Frame spaceshipG;
    public static Frame sprite91;
    public static Frame sprite92;
    public static Frame spaceship2;
    public static Frame spaceship2G;
    public static Frame spaceship3;
    public static Frame spaceship3G;
    public static Frame spaceship4;
    public static Frame spaceship4G;
    public static Frame spaceshipAlt;
    public static Frame sprite100;
    public static Frame sprite101;
    public static Frame sprite102;
    public static Frame sprite103;
    /**
     * alien1 to alien7 are Robot kinds 1 to 7. alien6 and alien7 are also Spark images
     * 1 and 2.
     */
    public static Frame alien1;
    public static Frame alien2;
    public static Frame alien3;
    public static Frame alien4;
    public static Frame alien5;
    public static Frame alien6;
    public static Frame alien7;

    // Loads menu music.
    public static void loadMenuMusic(SampleGame passed) {
        // Each call overwrites menuMusic with a new object from the passed game's audio.
        // SampleGame guards the call with its firstRun flag, so it runs once per SampleGame
        // instance.
        menuMusic = passed.getAudio().createMusic("menutheme.mp3");
        // Looping is turned on before play, so the theme starts again when it ends instead of
        // stopping.
        menuMusic.setLooping(true);
        // The volume is also set before play, so the first playback already uses 0.85.
        menuMusic.setVolume(0.85f);
        // Playback starts at once. SampleGame.onPause pauses and onResume restarts this same
        // object, so both rely on this method having run first.
        menuMusic.play();
    }
}
