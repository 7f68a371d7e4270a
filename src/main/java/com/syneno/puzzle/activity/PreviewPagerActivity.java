/*
 * Pages through the saved images in a ViewPager2. It opens at the index HomeActivity put under
 * ACTION_ATTACH_DATA, or at the first page when that extra is missing. A page-change callback
 * keeps the title showing the current page number and the total.
 */
package com.syneno.puzzle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.syneno.puzzle.R;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.FileUtils;
import unnamed.PreviewPagerAdapter;

public class PreviewPagerActivity extends BaseActivity {
    public PreviewPagerAdapter pagerAdapter;
    @BindView(2131231120)
    public ViewPager2 viewPager;
    @BindView(R.id.title)
    public TextView title;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        viewPager.setAdapter(pagerAdapter = new PreviewPagerAdapter(context));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Adds 1 to the zero-based position so the first page reads as 1; with 5 images on
                // position 1, the format receives 2 and 5.
                title.setText(getString(2131689661, position + 1, pagerAdapter.getItemCount()));
            }
        });
        pagerAdapter.items.clear();
        List<String> list = FileUtils.getSavedImages(context);
        pagerAdapter.addItems(list);
        pagerAdapter.notifyDataSetChanged();
        // The image list is read again here rather than passed in, so the index points at the same
        // image only while the saved list matches the one HomeActivity displayed.
        viewPager.setCurrentItem(extras.getInt(Intent.ACTION_ATTACH_DATA, 0), false);
    }

    @Override
    public int getLayoutId() {
        return 2131427463;
    }

    @OnClick(2131230927)
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230927:
                onBackPressed();
                break;
        }
    }
}
