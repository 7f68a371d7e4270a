package unnamed;

/**
 * Two pieces, side by side or one over the other.
 */
public class RowLayout extends SpacedLayout {
    public RowLayout(int param) {
        super(param, new int[]{2}, new int[]{1, 1});
    }
}
