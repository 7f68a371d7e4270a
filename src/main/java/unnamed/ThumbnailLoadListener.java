package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.syneno.puzzle.activity.PuzzleEditActivity;

/**
 * Puts each loaded bitmap into the next piece of the editor's puzzle view.
 */
public class ThumbnailLoadListener extends BitmapLoadListener {
    private final PuzzleEditActivity activity;

    public ThumbnailLoadListener(PuzzleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        activity.puzzle_view.addPiece(bitmap);
    }
}
