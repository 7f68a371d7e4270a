/*
 * Six pieces: two rows of three, or three rows of two.
 */
package unnamed;

public class ZigzagLayout extends SpacedLayout {
    public ZigzagLayout(int param) {
        super(param, new int[]{3, 3}, new int[]{2, 2, 2});
    }
}
