/*
 * A grid adapter over image Uris: each cell is an ImageView that Glide fills, center-cropped into
 * a square. addItem appends one Uri without notifying the RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Home's grid of saved collages: each cell is a square image of that file.
 */
public class TemplateAdapter extends ItemAdapter<Uri> {
    public TemplateAdapter(Context context) {
        super(context);
    }

    public void addItem(Uri uri) {
        items.add(uri);
    }

    @Override
    protected View createView() {
        ImageView view = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec for both dimensions makes the height follow the width, so
                // every cell comes out square.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // Fills the square and cuts off the overflow rather than leaving empty bands.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    protected void bind(View view, Uri item) {
        Glide.with(context).load(item).into((ImageView) view);
    }
}
