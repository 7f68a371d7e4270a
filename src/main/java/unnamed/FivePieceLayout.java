/*
 * Eight pieces: two rows of four, or rows of three, two and three.
 */
package unnamed;

public class FivePieceLayout extends SpacedLayout {
    public FivePieceLayout(int param) {
        super(param, new int[]{4, 4}, new int[]{3, 2, 3});
    }
}
