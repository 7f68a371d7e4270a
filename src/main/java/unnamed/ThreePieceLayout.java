/*
 * Four pieces: two rows of two, or one piece over three.
 */
package unnamed;

public class ThreePieceLayout extends SpacedLayout {
    public ThreePieceLayout(int param) {
        super(param, new int[]{2, 2}, new int[]{1, 3});
    }
}
