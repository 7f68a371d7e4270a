/*
 * A PuzzleLayout whose piece count is the number of outlines in areas.
 */
package unnamed;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public abstract class CollageLayout extends PuzzleLayout {
    public int getPieceCount() {
        return areas.length;
    }
}
