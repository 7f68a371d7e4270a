/*
 * Nine pieces: three rows of three, or rows of two, three and four.
 */
package unnamed;

public class SixPieceLayout extends SpacedLayout {
    public SixPieceLayout(int param) {
        super(param, new int[]{3, 3, 3}, new int[]{2, 3, 4});
    }
}
