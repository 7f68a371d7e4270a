/*
 * One piece covering the whole unit square, whatever param is.
 */
package unnamed;

public class BasicLayout extends BorderedLayout {
    public BasicLayout(int param) {
        super(param, new float[][]{{0, 0, 1, 0, 1, 1, 0, 1}});
    }
}
