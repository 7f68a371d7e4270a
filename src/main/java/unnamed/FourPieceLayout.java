/*
 * Five pieces: rows of two and three, or rows of one, three and one.
 */
package unnamed;

public class FourPieceLayout extends SpacedLayout {
    public FourPieceLayout(int param) {
        super(param, new int[]{2, 3}, new int[]{1, 3, 1});
    }
}
