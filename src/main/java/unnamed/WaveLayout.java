/*
 * Seven pieces: rows of three and four, or rows of two, three and two.
 */
package unnamed;

public class WaveLayout extends SpacedLayout {
    public WaveLayout(int param) {
        super(param, new int[]{3, 4}, new int[]{2, 3, 2});
    }
}
