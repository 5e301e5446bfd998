/*
 * Loads every game image into the static Assets fields in a single update call, then hands control
 * to the menu screen. Each load helper fills one group of fields by asking the host's Canvas for a
 * new image from a named asset file, every one requested as RGB565, a 16-bit format with no alpha
 * channel. Meanwhile paint shows the loading image, which is read from Assets but not loaded by
 * this class. The lifecycle callbacks do nothing, so pausing or pressing back has no effect here.
 */
package sellatix.wars.robotgame;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Host;
import sellatix.wars.framework.ImageFormat;
import sellatix.wars.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Host host) {
        super(host);
    }

    /**
     * Some fields share one file: em_bullet_red.png backs five fields and bullet_blue.png backs
     * three, each through its own newImage call.
     */
    private void loadBulletSprites(Canvas c) {
        Assets.enemyBulletRed = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.bulletBlue = c.newImage("bullet_blue.png", ImageFormat.RGB565);
        Assets.sphere = c.newImage("sphere_1.png", ImageFormat.RGB565);
        Assets.laserGreen = c.newImage("laser_green.png", ImageFormat.RGB565);
        Assets.enemyBulletRed2 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.bulletBlue2 = c.newImage("bullet_blue.png", ImageFormat.RGB565);
        Assets.enemyBulletRed3 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.laserBlue = c.newImage("laser_blue.png", ImageFormat.RGB565);
        Assets.enemyBulletRed4 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.laserYellow = c.newImage("laser_yellow.png", ImageFormat.RGB565);
        Assets.enemyBulletRed5 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.bulletBlue3 = c.newImage("bullet_blue.png", ImageFormat.RGB565);
    }

    /**
     * Four guard-group images whose letter-code file names match their field names.
     */
    private void loadGuardSprites(Canvas c) {
        Assets.spriteGGS = c.newImage("G_G_S.png", ImageFormat.RGB565);
        Assets.spriteGG = c.newImage("G_G.png", ImageFormat.RGB565);
        Assets.spriteBB = c.newImage("B_B.png", ImageFormat.RGB565);
        Assets.spriteSW = c.newImage("S_W.png", ImageFormat.RGB565);
    }

    /**
     * Ten explosion frames, where field number n reads explosion_n.png. Adding a frame therefore
     * means a new field and a new file with the next number.
     */
    private void loadExplosionSprites(Canvas c) {
        Assets.explosion1 = c.newImage("explosion_1.png", ImageFormat.RGB565);
        Assets.explosion2 = c.newImage("explosion_2.png", ImageFormat.RGB565);
        Assets.explosion3 = c.newImage("explosion_3.png", ImageFormat.RGB565);
        Assets.explosion4 = c.newImage("explosion_4.png", ImageFormat.RGB565);
        Assets.explosion5 = c.newImage("explosion_5.png", ImageFormat.RGB565);
        Assets.explosion6 = c.newImage("explosion_6.png", ImageFormat.RGB565);
        Assets.explosion7 = c.newImage("explosion_7.png", ImageFormat.RGB565);
        Assets.explosion8 = c.newImage("explosion_8.png", ImageFormat.RGB565);
        Assets.explosion9 = c.newImage("explosion_9.png", ImageFormat.RGB565);
        Assets.explosion10 = c.newImage("explosion_10.png", ImageFormat.RGB565);
    }

    /**
     * Nothing to pause, because loading runs to completion inside one update call.
     */
    @Override
    public void pause() {
    }

    /**
     * The menu and next-level images load first, then the helper groups in a fixed order. The
     * screen switch comes last so that MenuScreen only paints once Assets.menu is set.
     */
    @Override
    public void update(float f) {
        // The Canvas serves only as an image factory here, and nothing is drawn in update.
        Canvas c = host.getGraphics();
        Assets.menu = c.newImage("menu.png", ImageFormat.RGB565);
        Assets.nextLevel = c.newImage("Nextlevel.png", ImageFormat.RGB565);
        loadBulletSprites(c);
        loadAlienSprites(c);
        loadSwitchSprites(c);
        loadBackgrounds(c);
        loadBossSprites(c);
        loadBlueForceSprite(c);
        loadHeartSprites(c);
        loadBlastSprites(c);
        loadShipSprites(c);
        loadExplosionSprites(c);
        loadPowerUpSprites(c);
        loadGuardSprites(c);
        loadButtonSprites(c);
        // This call must stay after every loader, since the screens that follow read these Assets
        // fields.
        host.setScreen(new MenuScreen(host));
    }

    /**
     * Thirteen button images: the up and down arrows each in two states, and A, B and X in plain,
     * _X and _2 variants.
     */
    public void loadButtonSprites(Canvas c) {
        Assets.buttonUpUp = c.newImage("button_Up_Up.png", ImageFormat.RGB565);
        Assets.buttonUpDown = c.newImage("button_Up_Down.png", ImageFormat.RGB565);
        Assets.buttonDownDown = c.newImage("button_Down_Down.png", ImageFormat.RGB565);
        Assets.buttonDownUp = c.newImage("button_Down_Up.png", ImageFormat.RGB565);
        Assets.buttonA = c.newImage("buttonA.png", ImageFormat.RGB565);
        Assets.buttonB = c.newImage("buttonB.png", ImageFormat.RGB565);
        Assets.buttonAX = c.newImage("buttonA_X.png", ImageFormat.RGB565);
        Assets.buttonBX = c.newImage("buttonB_X.png", ImageFormat.RGB565);
        Assets.buttonXX = c.newImage("buttonX_X.png", ImageFormat.RGB565);
        Assets.buttonX = c.newImage("buttonX.png", ImageFormat.RGB565);
        Assets.buttonA2 = c.newImage("buttonA_2.png", ImageFormat.RGB565);
        Assets.buttonB2 = c.newImage("buttonB_2.png", ImageFormat.RGB565);
        Assets.buttonX2 = c.newImage("buttonX_2.png", ImageFormat.RGB565);
    }

    /**
     * No state to restore, since assets are loaded only in update.
     */
    @Override
    public void resume() {
    }

    /**
     * Draws the full-screen loading image at the origin. Assets.loading has to be set before this
     * screen is shown, because no helper here loads it.
     */
    @Override
    public void paint(float f) {
        host.getGraphics().drawImage(Assets.loading, 0, 0);
    }

    /**
     * Nine alien images, where alienN reads A_N.png.
     */
    public void loadAlienSprites(Canvas c) {
        Assets.alien1 = c.newImage("A_1.png", ImageFormat.RGB565);
        Assets.alien2 = c.newImage("A_2.png", ImageFormat.RGB565);
        Assets.alien3 = c.newImage("A_3.png", ImageFormat.RGB565);
        Assets.alien4 = c.newImage("A_4.png", ImageFormat.RGB565);
        Assets.alien5 = c.newImage("A_5.png", ImageFormat.RGB565);
        Assets.alien6 = c.newImage("A_6.png", ImageFormat.RGB565);
        Assets.alien7 = c.newImage("A_7.png", ImageFormat.RGB565);
        Assets.alien8 = c.newImage("A_8.png", ImageFormat.RGB565);
        Assets.alien9 = c.newImage("A_9.png", ImageFormat.RGB565);
    }

    /**
     * Loaded images stay in Assets after this screen is gone, for use by the screens that follow.
     */
    @Override
    public void dispose() {
    }

    /**
     * Eleven ship images. spaceship4, spaceship4G and spaceshipAlt reuse the base and _G files
     * instead of having files of their own.
     */
    public void loadShipSprites(Canvas c) {
        Assets.spaceship = c.newImage("sapceship.png", ImageFormat.RGB565);
        Assets.spaceshipA1 = c.newImage("sapceship_A1.png", ImageFormat.RGB565);
        Assets.spaceshipA2 = c.newImage("sapceship_A2.png", ImageFormat.RGB565);
        Assets.spaceshipG = c.newImage("sapceship_G.png", ImageFormat.RGB565);
        Assets.spaceship2 = c.newImage("sapceship_2.png", ImageFormat.RGB565);
        Assets.spaceship2G = c.newImage("sapceship_2_G.png", ImageFormat.RGB565);
        Assets.spaceship3 = c.newImage("sapceship_3.png", ImageFormat.RGB565);
        Assets.spaceship3G = c.newImage("sapceship_3_G.png", ImageFormat.RGB565);
        Assets.spaceship4 = c.newImage("sapceship.png", ImageFormat.RGB565);
        Assets.spaceship4G = c.newImage("sapceship_G.png", ImageFormat.RGB565);
        Assets.spaceshipAlt = c.newImage("sapceship.png", ImageFormat.RGB565);
    }

    /**
     * Back is ignored while loading.
     */
    @Override
    public void backButton() {
    }

    /**
     * Eight images with letter-code names, where the _1 and _2 suffixes in the file names carry
     * over as trailing digits in the field names.
     */
    public void loadSwitchSprites(Canvas c) {
        Assets.spriteSV = c.newImage("S_V.png", ImageFormat.RGB565);
        Assets.spriteSX = c.newImage("S_X.png", ImageFormat.RGB565);
        Assets.spriteSN = c.newImage("S_N.png", ImageFormat.RGB565);
        Assets.spriteSN1 = c.newImage("S_N_1.png", ImageFormat.RGB565);
        Assets.spriteSQ = c.newImage("S_Q.png", ImageFormat.RGB565);
        Assets.spriteSR = c.newImage("S_R.png", ImageFormat.RGB565);
        Assets.spriteSR1 = c.newImage("S_R_1.png", ImageFormat.RGB565);
        Assets.spriteSR2 = c.newImage("S_R_2.png", ImageFormat.RGB565);
    }

    /**
     * One background for each stage, stages one through five.
     */
    public void loadBackgrounds(Canvas c) {
        Assets.stageOneBackground = c.newImage("stageone_background.png", ImageFormat.RGB565);
        Assets.stageTwoBackground = c.newImage("stagetwo_background.png", ImageFormat.RGB565);
        Assets.stageThreeBackground = c.newImage("stagethree_background.png", ImageFormat.RGB565);
        Assets.stageFourBackground = c.newImage("stagefour_background.png", ImageFormat.RGB565);
        Assets.stageFiveBackground = c.newImage("stagefive_background.png", ImageFormat.RGB565);
    }

    /**
     * Six blast frames, each with a _G counterpart loaded into the matching G field.
     */
    public void loadBlastSprites(Canvas c) {
        Assets.blast1 = c.newImage("b_s_1.png", ImageFormat.RGB565);
        Assets.blast2 = c.newImage("b_s_2.png", ImageFormat.RGB565);
        Assets.blast3 = c.newImage("b_s_3.png", ImageFormat.RGB565);
        Assets.blast4 = c.newImage("b_s_4.png", ImageFormat.RGB565);
        Assets.blast5 = c.newImage("b_s_5.png", ImageFormat.RGB565);
        Assets.blast6 = c.newImage("b_s_6.png", ImageFormat.RGB565);
        Assets.blast1G = c.newImage("b_s_1_G.png", ImageFormat.RGB565);
        Assets.blast2G = c.newImage("b_s_2_G.png", ImageFormat.RGB565);
        Assets.blast3G = c.newImage("b_s_3_G.png", ImageFormat.RGB565);
        Assets.blast4G = c.newImage("b_s_4_G.png", ImageFormat.RGB565);
        Assets.blast5G = c.newImage("b_s_5_G.png", ImageFormat.RGB565);
        Assets.blast6G = c.newImage("b_s_6_G.png", ImageFormat.RGB565);
    }

    /**
     * A single image, kept in its own helper like the other groups.
     */
    public void loadBlueForceSprite(Canvas c) {
        Assets.blueForce = c.newImage("Blue_force.png", ImageFormat.RGB565);
    }

    /**
     * Three images for each of the two boss stages, named base, 2 and 3.
     */
    public void loadBossSprites(Canvas c) {
        Assets.bossStageOne = c.newImage("Boss_Stage_one.png", ImageFormat.RGB565);
        Assets.bossStageOne2 = c.newImage("Boss_Stage_one_2.png", ImageFormat.RGB565);
        Assets.bossStageOne3 = c.newImage("Boss_Stage_one_3.png", ImageFormat.RGB565);
        Assets.bossStageTwo = c.newImage("Boss_Stage_two.png", ImageFormat.RGB565);
        Assets.bossStageTwo2 = c.newImage("Boss_Stage_two_2.png", ImageFormat.RGB565);
        Assets.bossStageTwo3 = c.newImage("Boss_Stage_two_3.png", ImageFormat.RGB565);
    }

    /**
     * Five heart images: red and blue, a faded form of each, and a plus variant.
     */
    public void loadHeartSprites(Canvas c) {
        Assets.redHeart = c.newImage("RedHeart.png", ImageFormat.RGB565);
        Assets.blueHeart = c.newImage("blueheart.png", ImageFormat.RGB565);
        Assets.heartFade = c.newImage("heartfade.png", ImageFormat.RGB565);
        Assets.blueHeartFade = c.newImage("blueheartfade.png", ImageFormat.RGB565);
        Assets.heartPlus = c.newImage("Heartplus.png", ImageFormat.RGB565);
    }

    /**
     * Three images with letter-code names, loaded among the last groups in update.
     */
    public void loadPowerUpSprites(Canvas c) {
        Assets.spritePK = c.newImage("P_K.png", ImageFormat.RGB565);
        Assets.spritePA = c.newImage("P_A.png", ImageFormat.RGB565);
        Assets.spritePT = c.newImage("P_T.png", ImageFormat.RGB565);
    }
}
