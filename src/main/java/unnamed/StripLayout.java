/*
 * A single piece filling the whole square, whatever param is.
 */
package unnamed;

public class StripLayout extends SpacedLayout {
    public StripLayout(int param) {
        super(param, new int[]{1});
    }
}
