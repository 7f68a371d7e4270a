/*
 * Receives each new whole value chosen on a degree bar.
 */
package unnamed;

public interface DegreeScrollListener {
    void onScroll(int degree);
}
