/*
 * Builds areas from the chosen arrangement: the rows share the height equally, and the pieces of
 * each row share its width equally. Each piece is a rectangle given as its four corners, clockwise
 * from the top left.
 */
package unnamed;

/**
 * The second family of layouts (kind 1): param picks an arrangement, the piece counts of equal rows.
 */
public abstract class SpacedLayout extends CollageLayout {
    public int param;

    protected SpacedLayout(int param, int[]... arrangements) {
        this.param = param;
        // param picks by modulo, so with two arrangements param 3 picks the second.
        int[] rows = arrangements[param % arrangements.length];
        int count = 0;
        for (int pieces : rows) {
            count += pieces;
        }
        areas = new float[count][];
        int index = 0;
        for (int row = 0; row < rows.length; row++) {
            float top = (float) row / rows.length, bottom = (float) (row + 1) / rows.length;
            for (int column = 0; column < rows[row]; column++) {
                float left = (float) column / rows[row], right = (float) (column + 1) / rows[row];
                // For rows {1, 3}, the second row's middle piece is left 1/3, top 0.5, right 2/3,
                // bottom 1.
                areas[index++] = new float[]{left, top, right, top, right, bottom, left, bottom};
            }
        }
    }
}
