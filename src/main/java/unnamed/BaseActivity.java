package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * Sets the content view to getLayoutId() and binds the views before a subclass's onCreate goes on.
 */
public abstract class BaseActivity extends Activity {
    public Context context;
    public Activity activity;
    /**
     * The intent's extras, or an empty Bundle when there are none.
     */
    public Bundle extras;
    public DisplayMetrics displayMetrics;
    public boolean navigating;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        context = activity = this;
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        displayMetrics = getResources().getDisplayMetrics();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }
}
