package sellatix.wars.robotgame;

import java.util.Random;

/**
 * Random number utility.
 *
 */
public class RandomUtil {

	/**
	 * Produces a random integer.
	 * 
	 * @param minRange
	 *            the minimum range
	 * @param maxRange
	 *            the maximum range
	 * @return the int
	 */
	public static int randomInt(int minRange, int maxRange) {
		// Returns minRange to maxRange inclusive, e.g. (-1, 1) gives -1, 0 or 1; maxRange below
		// minRange makes nextInt throw.
		Random random = new Random();

		int s = random.nextInt((maxRange - minRange) + 1) + minRange;

		return s;

	}

	/**
	 * Produces a random integer with a scale factor.
	 * 
	 * @param minRange
	 *            the minimum range
	 * @param maxRange
	 *            the maximum range
	 * @param mult
	 *            the scale factor
	 * @return the int
	 */
	public static int randomIntScaled(int minRange, int maxRange, int mult) {
		Random random = new Random();

		// Range is minRange to maxRange + mult - 1, so mult 1 matches randomInt.
		int s = random.nextInt((maxRange - minRange) + mult) + minRange;

		return s;

	}

}
