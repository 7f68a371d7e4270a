// Stand-in for the collage view library com.xiaopo.flying.puzzle, which is not served here.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

/**
 * An image in one area of a PuzzleView, turned and flipped as set.
 */
public class PuzzlePiece {
    Bitmap bitmap;
    float degrees;
    boolean flipHorizontally;
    boolean flipVertically;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
