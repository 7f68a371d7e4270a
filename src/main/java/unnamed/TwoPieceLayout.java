/*
 * Three pieces: one piece over two, or a single row of three.
 */
package unnamed;

public class TwoPieceLayout extends SpacedLayout {
    public TwoPieceLayout(int param) {
        super(param, new int[]{1, 2}, new int[]{3});
    }
}
