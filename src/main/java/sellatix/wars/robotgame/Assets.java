package sellatix.wars.robotgame;

import sellatix.wars.framework.Frame;
import sellatix.wars.framework.Music;

/**
 * Static holder for the game's frames and menu music. Each field stays null until something
 * assigns it.
 */
public class Assets {

    // Sprite assigned variable for frame referral.

    public static Music menuMusic;
    /**
     * sprite1 is the image for Robot kind 8 and sprite2 for kind 9.
     */
    public static Frame sprite1;
    public static Frame sprite2;
    public static Frame sprite3;
    public static Frame sprite4;
    public static Frame sprite5;
    public static Frame sprite6;
    public static Frame sprite7;
    public static Frame sprite8;
    public static Frame sprite9;
    public static Frame sprite10;
    public static Frame sprite11;
    public static Frame sprite12;
    public static Frame sprite13;
    public static Frame sprite14;
    public static Frame sprite15;
    public static Frame sprite16;
    public static Frame sprite17;
    public static Frame sprite18;
    public static Frame sprite19;
    public static Frame sprite20;
    public static Frame sprite21;
    public static Frame sprite22;
    public static Frame sprite23;
    public static Frame sprite24;
    public static Frame sprite25;
    public static Frame sprite26;
    public static Frame sprite27;
    public static Frame sprite28;
    public static Frame sprite29;
    public static Frame sprite30;
    public static Frame sprite31;
    /**
     * sprite32 to sprite39 are the frames picked by Actor.setFrameImage for values 1 to 8.
     */
    public static Frame sprite32;
    public static Frame sprite33;
    public static Frame sprite34;
    public static Frame sprite35;
    public static Frame sprite36;
    public static Frame sprite37;
    public static Frame sprite38;
    public static Frame sprite39;
    public static Frame sprite40;
    public static Frame sprite41;
    public static Frame sprite42;
    public static Frame sprite43;
    public static Frame sprite44;
    public static Frame sprite45;
    public static Frame sprite46;
    public static Frame sprite47;
    public static Frame sprite48;
    public static Frame sprite49;
    public static Frame sprite50;
    public static Frame sprite51;
    public static Frame sprite52;
    public static Frame sprite53;
    /**
     * Image used by every Pickup.
     */
    public static Frame sprite54;
    public static Frame sprite55;
    public static Frame sprite56;
    public static Frame sprite57;
    /**
     * sprite68 is for a crate with 'G', and sprite69 for a crate with any other letter.
     */
    public static Frame sprite58;
    public static Frame sprite59;
    public static Frame sprite60;
    public static Frame sprite61;
    public static Frame sprite62;
    public static Frame sprite63;
    public static Frame sprite64;
    public static Frame sprite65;
    public static Frame sprite66;
    public static Frame sprite67;
    public static Frame sprite68;
    public static Frame sprite69;
    public static Frame sprite70;
    public static Frame sprite71;
    /**
     * Drone images: sprite72 for 'N', sprite74 for 'Q' and sprite75 for 'R'.
     */
    public static Frame sprite72;
    public static Frame sprite73;
    public static Frame sprite74;
    public static Frame sprite75;
    public static Frame sprite76;
    public static Frame sprite77;
    /**
     * Actor.setImage uses sprite78 for kind 1 and sprite79 for kinds 2 to 8.
     */
    public static Frame sprite78;
    public static Frame sprite79;
    /**
     * Assigned by SplashScreen on its first update.
     */
    public static Frame sprite80;
    public static Frame sprite81;
    public static Frame sprite82;
    public static Frame sprite83;
    public static Frame sprite84;
    public static Frame sprite85;
    public static Frame sprite86;
    public static Frame sprite87;
    public static Frame sprite88;
    public static Frame sprite89;
    public static Frame sprite90;
    public static Frame sprite91;
    public static Frame sprite92;
    public static Frame sprite93;
    public static Frame sprite94;
    public static Frame sprite95;
    public static Frame sprite96;
    public static Frame sprite97;
    public static Frame sprite98;
    public static Frame sprite99;
    public static Frame sprite100;
    public static Frame sprite101;
    public static Frame sprite102;
    public static Frame sprite103;
    /**
     * sprite104 to sprite110 are Robot kinds 1 to 7. sprite109 and sprite110 are also Spark images
     * 1 and 2.
     */
    public static Frame sprite104;
    public static Frame sprite105;
    public static Frame sprite106;
    public static Frame sprite107;
    public static Frame sprite108;
    public static Frame sprite109;
    public static Frame sprite110;

    // Loads menu music.
    public static void loadMenuMusic(SampleGame passed) {
        menuMusic = passed.getAudio().createMusic("menutheme.mp3");
        menuMusic.setLooping(true);
        menuMusic.setVolume(0.85f);
        menuMusic.play();
    }
}
