/*
 * Assigns the pager and title fields of PreviewPagerActivity from the inflated view, checking each
 * against its expected class. It sends clicks on its one button, whose onClick branch calls
 * onBackPressed, through a debouncing listener. The fields must be assigned before onCreate uses
 * them to attach the adapter and page callback.
 */
package com.syneno.puzzle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syneno.puzzle.R;

public class PreviewPagerActivity_ViewBinding implements Unbinder {
    @UiThread
    public PreviewPagerActivity_ViewBinding(PreviewPagerActivity previewPagerActivity, View view) {
        previewPagerActivity.viewPager = Utils.findRequiredViewAsType(view, 2131231120, "field 'viewPager'", ViewPager2.class);
        previewPagerActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        Utils.findRequiredView(view, 2131230927, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                previewPagerActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
