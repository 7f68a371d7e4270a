// Stand-in for the collage view library com.xiaopo.flying.puzzle, which is not served here.
package com.xiaopo.flying.puzzle;

/**
 * A layout's areas, each an outline in the unit square as x, y pairs.
 */
public abstract class PuzzleLayout {
    public float[][] areas;
}
