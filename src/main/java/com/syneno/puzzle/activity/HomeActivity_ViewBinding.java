package com.syneno.puzzle.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ButterKnifeUtils;
import unnamed.OnViewClickListener;

/**
 * Binds the grid and forwards both button clicks to HomeActivity.onClick, which tells them apart
 * by id.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity homeActivity, View view) {
        homeActivity.recyclerView = ButterKnifeUtils.findRequiredViewAsType(view, 2131231016, "field 'recyclerView'", RecyclerView.class);
        ButterKnifeUtils.findRequiredView(view, 2131230948, "method 'onClick'").setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.onClick(view);
            }
        });
        ButterKnifeUtils.findRequiredView(view, 2131230822, "method 'onClick'").setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
