package unnamed;

/**
 * A ClassicLayout whose param picks an arrangement: outlines in the unit square, as x, y pairs.
 */
public abstract class BorderedLayout extends ClassicLayout {
    public int param;

    protected BorderedLayout(int param, float[][]... arrangements) {
        this.param = param;
        areas = arrangements[param % arrangements.length];
    }
}
