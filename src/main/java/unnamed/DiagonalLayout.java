package unnamed;

/**
 * Three pieces: a diagonal band between two corners, or one piece over two.
 */
public class DiagonalLayout extends BorderedLayout {
    public DiagonalLayout(int param) {
        super(param, new float[][]{{0, 0, .5f, 0, 0, .5f}, {.5f, 0, 1, 0, 1, .5f, .5f, 1, 0, 1, 0, .5f}, {1, .5f, 1, 1, .5f, 1}},
                new float[][]{{0, 0, 1, 0, 1, .4f, 0, .6f}, {0, .6f, .5f, .5f, .4f, 1, 0, 1}, {.5f, .5f, 1, .4f, 1, 1, .4f, 1}});
    }
}
