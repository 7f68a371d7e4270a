/*
 * A pager adapter whose pages are ImageViews, each filled by Glide from the file at the item's
 * path.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The preview pager's pages: each shows the image at that path, whole.
 */
public class PreviewPagerAdapter extends ItemAdapter<String> {
    public PreviewPagerAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        ImageView view = new ImageView(context);
        // Each page fills its parent in both directions, because a pager needs its pages to match
        // its own size.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void bind(View view, String item) {
        Glide.with(context).load(new File(item)).into((ImageView) view);
    }
}
