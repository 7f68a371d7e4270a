package unnamed;

/**
 * Two pieces split by a slanted line, across or down.
 */
public class ColumnLayout extends BorderedLayout {
    public ColumnLayout(int param) {
        super(param, new float[][]{{0, 0, .6f, 0, .4f, 1, 0, 1}, {.6f, 0, 1, 0, 1, 1, .4f, 1}},
                new float[][]{{0, 0, 1, 0, 1, .4f, 0, .6f}, {0, .6f, 1, .4f, 1, 1, 0, 1}});
    }
}
