/*
 * A Glide listener that casts each loaded resource to Bitmap and passes it, with the request's
 * details, to onBitmapReady. That method does nothing here, so a subclass overrides it; requests
 * must therefore load bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hands each bitmap that Glide loads on to onBitmapReady.
 */
public class BitmapLoadListener implements RequestListener {
    public void onBitmapReady(Bitmap bitmap, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
