package unnamed;

/**
 * The first family of layouts (kind 0), whose pieces may be cut with slanted lines.
 */
public abstract class ClassicLayout extends CollageLayout {
}
