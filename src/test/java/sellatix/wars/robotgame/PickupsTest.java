/*
 * Checks pickups and score. Pickup2 tanks change the ship's weapon when they reach it, Crate mines
 * and Pickup walls are consumed within two frames of level 3, and the ship's state climbs with
 * score. Items are built at (0, 0) and then moved through their public position fields, so each
 * collision is set up directly instead of through the level's own spawning.
 */
package sellatix.wars.robotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickupsTest {

    /**
     * Puts a tank at (110, 150) and calls update once. The tests treat that spot as touching the
     * ship at the start of level one, so this single update applies the tank.
     */
    private static Pickup2 tankAtTheShip(char type) {
        Pickup2 tank = new Pickup2(0, 0, type);
        tank.posX = 110;
        tank.posY = 150;
        tank.update();
        return tank;
    }

    @Test
    public void tanksChangeTheWeaponState() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        Player ship = GameScreen.getShip();

        assertTrue(tankAtTheShip('K').pickedUp);
        assertTrue(ship.shooting);
        assertEquals('K', ship.weapon);

        // Each later tank replaces the previous weapon and sets its own shot delay, fire delay,
        // ammo or crouching.
        tankAtTheShip('A');
        assertEquals(2, ship.shotDelay);
        assertEquals(75, ship.fireDelay);
        assertEquals('A', ship.weapon);

        tankAtTheShip('T');
        assertEquals(3, ship.shotDelay);
        assertEquals(150, ship.ammo);
        assertTrue(ship.crouching);
        assertEquals('T', ship.weapon);

        // At x 400 the tank is out of reach and stays uncollected.
        Pickup2 far = new Pickup2(0, 0, 'K');
        far.posX = 400;
        far.update();
        assertFalse(far.pickedUp);

        // At x 5 and y 8 the tank expires on update instead of being collected.
        Pickup2 passed = new Pickup2(0, 8, 'K');
        passed.posX = 5;
        passed.update();
        assertTrue(passed.expired);
    }

    @Test
    public void minesAddScoreAndWallsResetTheCountdown() {
        GameDriver driver = new GameDriver();
        GameScreen screen = driver.startLevel(3);
        Crate mine = new Crate(0, 0, 'G');
        mine.baseX = 130;
        mine.baseY = 150;
        GameScreen.mines.add(mine);
        Pickup wall = new Pickup(0, 0, 'W');
        wall.baseX = 130;
        wall.baseY = 150;
        GameScreen.walls.add(wall);
        // A time left of 10 is far below 29, so reading at least 29 two frames later shows that
        // the wall refilled it.
        screen.timeLeft = 10;

        driver.frames(2);
        assertEquals(2, GameScreen.score);
        assertFalse(GameScreen.mines.contains(mine));
        assertTrue(screen.timeLeft >= 29);
        assertFalse(GameScreen.walls.contains(wall));
    }

    @Test
    public void theShipsStateRisesWithScore() {
        GameDriver driver = new GameDriver();
        driver.startLevel(1);
        // Score 4 gives state 1. Reaching 5 raises the state to 2 and takes the score back to 0 in
        // the same frame.
        GameScreen.score = 4;
        driver.frames(1);
        assertEquals(1, GameScreen.getShip().state);

        GameScreen.score = 5;
        driver.frames(1);
        assertEquals(2, GameScreen.getShip().state);
        assertEquals(0, GameScreen.score);
    }
}
