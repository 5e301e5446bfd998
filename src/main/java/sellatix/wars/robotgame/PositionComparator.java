/*
 * Sorts Robot objects by ascending screenX through a raw Comparator. compare() casts both
 * arguments to Robot, so any other type throws ClassCastException.
 */
package sellatix.wars.robotgame;

import java.util.Comparator;

public class PositionComparator implements Comparator {
	
	// Orders robots by their screen x position.
	
	public int compareByX(Robot one, Robot two) {
		                
        // Boxing into Double makes equal x values compare as 0, which keeps their relative order
        // in a stable sort.
        Double dbOne = Double.valueOf(one.screenX);
        Double dbTwo = Double.valueOf(two.screenX);        
                
        if (dbOne.compareTo(dbTwo) < 0) {
            return -1;
        } else if (dbOne.compareTo(dbTwo) > 0) {
            return 1;
        } else {
            return 0;
        }                
                
    }
	
	@Override
	public int compare(Object left, Object right) {
		return compareByX((Robot) left, (Robot) right);
	}

}
