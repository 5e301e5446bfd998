/*
 * Plays level 1 through GameDriver and checks enemies from the outside: that waves spawn, move and
 * fire, how much health each kind of attacker takes on contact, and how the shield absorbs a
 * bullet. Attackers are built and updated directly against GameScreen's static state, and health
 * is read back after each step.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnemiesTest {

    @Test
    public void wavesOfEnemyShipsSpawnMoveAndShoot() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        driver.frames(2);
        assertFalse(GameScreen.enemies.isEmpty());
        EnemyShip enemy = (EnemyShip) GameScreen.enemies.get(0);
        // posX is saved so that three later frames can show the ship has moved.
        int x = enemy.posX;

        driver.frames(3);
        assertNotEquals(x, enemy.posX);
        assertFalse(GameScreen.enemyBullets.isEmpty());

        boolean chasing = false, straight = false;
        // Each pass relies on the cleared list being refilled on the next frame; twenty passes
        // give both kinds of ship a chance to appear.
        for (int wave = 0; wave < 20; wave++) {
            GameScreen.enemies.clear();
            driver.frames(1);
            for (Object spawned : GameScreen.enemies) {
                chasing |= ((EnemyShip) spawned).chasing;
                straight |= !((EnemyShip) spawned).chasing;
            }
        }
        assertTrue(chasing && straight);
    }

    @Test
    public void eachAttackerCostsTheHealthItsCodeGives() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        // A large pool keeps health above zero through all seven hits, so no hit turns into a lost
        // life and a health reset.
        GameScreen.healthValue = 1000;

        // Worked numbers: the bullet costs 1, the obstacle 25, the drone 75, the robot 20, the
        // enemy ship 60, the boss 30 and the firing boss 60, which matches each drop below.
        new EnemyBullet(Player.headRect.left + 40, Player.headRect.top + 5).update();
        assertEquals(999, GameScreen.healthValue);

        new Obstacle(2, 2, 'V').update();
        assertEquals(974, GameScreen.healthValue);

        Drone drone = new Drone(3, 0, 'R');
        drone.posY = 150;
        drone.update();
        assertEquals(899, GameScreen.healthValue);

        new Robot(2, 4, 3, true).update();
        assertEquals(879, GameScreen.healthValue);

        EnemyShip ship = new EnemyShip(0, 0, 1);
        // Both boxes are set by hand so that collide sees the player.
        ship.hitBox.set(100, 130, 130, 240);
        ship.sightBox.set(100, 130, 130, 240);
        ship.collide();
        assertEquals(819, GameScreen.healthValue);
        // A ship that rams the player has no ticks left.
        assertEquals(0, ship.ticksToLive);

        Boss boss = new Boss(0, 0, 5);
        boss.hitBox.set(100, 130, 125, 150);
        boss.collide();
        assertEquals(789, GameScreen.healthValue);

        // On the first frame of its animation the level-1 boss fires, and its body still hurts.
        GameScreen.bossAnimation.index = 0;
        boss.update();
        // The head box is moved into the boss's body, so the second collide hits through the body
        // and not through the box set earlier.
        Player.headRect.set(boss.posX, boss.posY + 90, boss.posX + 15, boss.posY + 100);
        boss.collide();
        assertEquals(729, GameScreen.healthValue);
    }

    @Test
    public void theShieldFromAKTankTakesTheHitsWhileItLasts() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        Player ship = GameScreen.getShip();
        ship.shooting = true;
        ship.update();
        // Health is set only after update has raised the shield, so the drops below come from the
        // bullets alone.
        GameScreen.healthValue = 100;

        EnemyBullet bullet = new EnemyBullet(ship.flash.bounds.left + 40 + 100, ship.flash.bounds.top + 5);
        bullet.update();
        assertFalse(bullet.alive);
        // Worked numbers: the shielded hit costs 3 and narrows the flash to width 29; once the
        // width reaches 0, an update ends shooting and a bare bullet costs 1.
        assertEquals(97, GameScreen.healthValue);
        assertEquals(29, ship.flash.width);

        ship.flash.width = 0;
        ship.update();
        assertFalse(ship.shooting);
        new EnemyBullet(Player.headRect.left + 40, Player.headRect.top + 5).update();
        assertEquals(96, GameScreen.healthValue);
    }
}
