package sellatix.wars.robotgame;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Host;
import sellatix.wars.framework.ImageFormat;
import sellatix.wars.framework.Screen;

/**
 * First screen shown. It loads every image into Assets and then hands over to MenuScreen.
 */
public class LoadingScreen extends Screen {
    public LoadingScreen(Host host) {
        super(host);
    }

    /**
     * Several fields load the same file, for example em_bullet_red.png five times. Each call
     * creates a separate image.
     */
    private void loadBulletSprites(Canvas c) {
        // RGB565 stores no alpha, so any transparency in these files is not kept.
        Assets.sprite55 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.sprite56 = c.newImage("bullet_blue.png", ImageFormat.RGB565);
        Assets.sprite57 = c.newImage("sphere_1.png", ImageFormat.RGB565);
        Assets.sprite58 = c.newImage("laser_green.png", ImageFormat.RGB565);
        Assets.sprite59 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.sprite60 = c.newImage("bullet_blue.png", ImageFormat.RGB565);
        Assets.sprite61 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.sprite62 = c.newImage("laser_blue.png", ImageFormat.RGB565);
        Assets.sprite63 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.sprite64 = c.newImage("laser_yellow.png", ImageFormat.RGB565);
        Assets.sprite65 = c.newImage("em_bullet_red.png", ImageFormat.RGB565);
        Assets.sprite66 = c.newImage("bullet_blue.png", ImageFormat.RGB565);
    }

    /**
     * Four sprites, each loaded from its matching two-letter file.
     */
    private void loadGuardSprites(Canvas c) {
        Assets.sprite67 = c.newImage("G_G_S.png", ImageFormat.RGB565);
        Assets.sprite68 = c.newImage("G_G.png", ImageFormat.RGB565);
        Assets.sprite69 = c.newImage("B_B.png", ImageFormat.RGB565);
        Assets.sprite54 = c.newImage("S_W.png", ImageFormat.RGB565);
    }

    /**
     * Ten explosion frames, loaded in order from explosion_1 to explosion_10.
     */
    private void loadExplosionSprites(Canvas c) {
        Assets.sprite44 = c.newImage("explosion_1.png", ImageFormat.RGB565);
        Assets.sprite45 = c.newImage("explosion_2.png", ImageFormat.RGB565);
        Assets.sprite46 = c.newImage("explosion_3.png", ImageFormat.RGB565);
        Assets.sprite47 = c.newImage("explosion_4.png", ImageFormat.RGB565);
        Assets.sprite48 = c.newImage("explosion_5.png", ImageFormat.RGB565);
        Assets.sprite49 = c.newImage("explosion_6.png", ImageFormat.RGB565);
        Assets.sprite50 = c.newImage("explosion_7.png", ImageFormat.RGB565);
        Assets.sprite51 = c.newImage("explosion_8.png", ImageFormat.RGB565);
        Assets.sprite52 = c.newImage("explosion_9.png", ImageFormat.RGB565);
        Assets.sprite53 = c.newImage("explosion_10.png", ImageFormat.RGB565);
    }

    @Override
    public void pause() {
    }

    /**
     * Loading runs entirely inside this update call. MenuScreen is set only after every loader has
     * finished, so later screens find all these Assets fields filled.
     */
    @Override
    public void update(float f) {
        Canvas c = host.getGraphics();
        // The menu image must be loaded before MenuScreen is shown, because MenuScreen's paint
        // draws Assets.sprite3.
        Assets.sprite3 = c.newImage("menu.png", ImageFormat.RGB565);
        Assets.sprite4 = c.newImage("Nextlevel.png", ImageFormat.RGB565);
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
        // Switching screens is the last step. Moving it earlier would let the menu run before the
        // remaining images are loaded.
        host.setScreen(new MenuScreen(host));
    }

    /**
     * Each button has several image states, loaded from files whose names must match exactly.
     */
    public void loadButtonSprites(Canvas c) {
        Assets.sprite5 = c.newImage("button_Up_Up.png", ImageFormat.RGB565);
        Assets.sprite6 = c.newImage("button_Up_Down.png", ImageFormat.RGB565);
        Assets.sprite7 = c.newImage("button_Down_Down.png", ImageFormat.RGB565);
        Assets.sprite8 = c.newImage("button_Down_Up.png", ImageFormat.RGB565);
        Assets.sprite9 = c.newImage("buttonA.png", ImageFormat.RGB565);
        Assets.sprite10 = c.newImage("buttonB.png", ImageFormat.RGB565);
        Assets.sprite11 = c.newImage("buttonA_X.png", ImageFormat.RGB565);
        Assets.sprite12 = c.newImage("buttonB_X.png", ImageFormat.RGB565);
        Assets.sprite13 = c.newImage("buttonX_X.png", ImageFormat.RGB565);
        Assets.sprite14 = c.newImage("buttonX.png", ImageFormat.RGB565);
        Assets.sprite15 = c.newImage("buttonA_2.png", ImageFormat.RGB565);
        Assets.sprite16 = c.newImage("buttonB_2.png", ImageFormat.RGB565);
        Assets.sprite17 = c.newImage("buttonX_2.png", ImageFormat.RGB565);
    }

    @Override
    public void resume() {
    }

    @Override
    public void paint(float f) {
        // Assets.sprite80 is not loaded in this class, so it has to be set before this screen
        // paints.
        host.getGraphics().drawImage(Assets.sprite80, 0, 0);
    }

    /**
     * Nine alien sprites, A_1 to A_9.
     */
    public void loadAlienSprites(Canvas c) {
        Assets.sprite104 = c.newImage("A_1.png", ImageFormat.RGB565);
        Assets.sprite105 = c.newImage("A_2.png", ImageFormat.RGB565);
        Assets.sprite106 = c.newImage("A_3.png", ImageFormat.RGB565);
        Assets.sprite107 = c.newImage("A_4.png", ImageFormat.RGB565);
        Assets.sprite108 = c.newImage("A_5.png", ImageFormat.RGB565);
        Assets.sprite109 = c.newImage("A_6.png", ImageFormat.RGB565);
        Assets.sprite110 = c.newImage("A_7.png", ImageFormat.RGB565);
        Assets.sprite1 = c.newImage("A_8.png", ImageFormat.RGB565);
        Assets.sprite2 = c.newImage("A_9.png", ImageFormat.RGB565);
    }

    @Override
    public void dispose() {
    }

    /**
     * These strings must match the asset file names exactly, including their spelling.
     */
    public void loadShipSprites(Canvas c) {
        Assets.sprite87 = c.newImage("sapceship.png", ImageFormat.RGB565);
        Assets.sprite78 = c.newImage("sapceship_A1.png", ImageFormat.RGB565);
        Assets.sprite79 = c.newImage("sapceship_A2.png", ImageFormat.RGB565);
        Assets.sprite90 = c.newImage("sapceship_G.png", ImageFormat.RGB565);
        Assets.sprite93 = c.newImage("sapceship_2.png", ImageFormat.RGB565);
        Assets.sprite94 = c.newImage("sapceship_2_G.png", ImageFormat.RGB565);
        Assets.sprite95 = c.newImage("sapceship_3.png", ImageFormat.RGB565);
        Assets.sprite96 = c.newImage("sapceship_3_G.png", ImageFormat.RGB565);
        // spaceship4, spaceship4G and spaceshipAlt reuse the base ship images as separate copies.
        Assets.sprite97 = c.newImage("sapceship.png", ImageFormat.RGB565);
        Assets.sprite98 = c.newImage("sapceship_G.png", ImageFormat.RGB565);
        Assets.sprite99 = c.newImage("sapceship.png", ImageFormat.RGB565);
    }

    @Override
    public void backButton() {
    }

    /**
     * Eight sprites, each loaded from its matching S_ file.
     */
    public void loadSwitchSprites(Canvas c) {
        Assets.sprite70 = c.newImage("S_V.png", ImageFormat.RGB565);
        Assets.sprite71 = c.newImage("S_X.png", ImageFormat.RGB565);
        Assets.sprite72 = c.newImage("S_N.png", ImageFormat.RGB565);
        Assets.sprite73 = c.newImage("S_N_1.png", ImageFormat.RGB565);
        Assets.sprite74 = c.newImage("S_Q.png", ImageFormat.RGB565);
        Assets.sprite75 = c.newImage("S_R.png", ImageFormat.RGB565);
        Assets.sprite76 = c.newImage("S_R_1.png", ImageFormat.RGB565);
        Assets.sprite77 = c.newImage("S_R_2.png", ImageFormat.RGB565);
    }

    /**
     * One background per stage, five in all.
     */
    public void loadBackgrounds(Canvas c) {
        Assets.sprite18 = c.newImage("stageone_background.png", ImageFormat.RGB565);
        Assets.sprite19 = c.newImage("stagetwo_background.png", ImageFormat.RGB565);
        Assets.sprite20 = c.newImage("stagethree_background.png", ImageFormat.RGB565);
        Assets.sprite21 = c.newImage("stagefour_background.png", ImageFormat.RGB565);
        Assets.sprite22 = c.newImage("stagefive_background.png", ImageFormat.RGB565);
    }

    /**
     * Six blast frames, each with a matching _G variant.
     */
    public void loadBlastSprites(Canvas c) {
        Assets.sprite32 = c.newImage("b_s_1.png", ImageFormat.RGB565);
        Assets.sprite33 = c.newImage("b_s_2.png", ImageFormat.RGB565);
        Assets.sprite34 = c.newImage("b_s_3.png", ImageFormat.RGB565);
        Assets.sprite35 = c.newImage("b_s_4.png", ImageFormat.RGB565);
        Assets.sprite36 = c.newImage("b_s_5.png", ImageFormat.RGB565);
        Assets.sprite37 = c.newImage("b_s_6.png", ImageFormat.RGB565);
        Assets.sprite38 = c.newImage("b_s_1_G.png", ImageFormat.RGB565);
        Assets.sprite39 = c.newImage("b_s_2_G.png", ImageFormat.RGB565);
        Assets.sprite40 = c.newImage("b_s_3_G.png", ImageFormat.RGB565);
        Assets.sprite41 = c.newImage("b_s_4_G.png", ImageFormat.RGB565);
        Assets.sprite42 = c.newImage("b_s_5_G.png", ImageFormat.RGB565);
        Assets.sprite43 = c.newImage("b_s_6_G.png", ImageFormat.RGB565);
    }

    public void loadBlueForceSprite(Canvas c) {
        Assets.sprite23 = c.newImage("Blue_force.png", ImageFormat.RGB565);
    }

    /**
     * Two bosses, three images each.
     */
    public void loadBossSprites(Canvas c) {
        Assets.sprite81 = c.newImage("Boss_Stage_one.png", ImageFormat.RGB565);
        Assets.sprite82 = c.newImage("Boss_Stage_one_2.png", ImageFormat.RGB565);
        Assets.sprite83 = c.newImage("Boss_Stage_one_3.png", ImageFormat.RGB565);
        Assets.sprite84 = c.newImage("Boss_Stage_two.png", ImageFormat.RGB565);
        Assets.sprite85 = c.newImage("Boss_Stage_two_2.png", ImageFormat.RGB565);
        Assets.sprite86 = c.newImage("Boss_Stage_two_3.png", ImageFormat.RGB565);
    }

    /**
     * Heart images for the health display.
     */
    public void loadHeartSprites(Canvas c) {
        Assets.sprite27 = c.newImage("RedHeart.png", ImageFormat.RGB565);
        Assets.sprite28 = c.newImage("blueheart.png", ImageFormat.RGB565);
        Assets.sprite29 = c.newImage("heartfade.png", ImageFormat.RGB565);
        Assets.sprite30 = c.newImage("blueheartfade.png", ImageFormat.RGB565);
        Assets.sprite31 = c.newImage("Heartplus.png", ImageFormat.RGB565);
    }

    /**
     * Three sprites, each loaded from its matching P_ file.
     */
    public void loadPowerUpSprites(Canvas c) {
        Assets.sprite24 = c.newImage("P_K.png", ImageFormat.RGB565);
        Assets.sprite25 = c.newImage("P_A.png", ImageFormat.RGB565);
        Assets.sprite26 = c.newImage("P_T.png", ImageFormat.RGB565);
    }
}
