package com.syneno.puzzle.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ButterKnifeUtils;
import unnamed.OnViewClickListener;

/**
 * Binds the grid and forwards the back button to onClick. unbind releases nothing.
 */
public class LayoutPickerActivity_ViewBinding implements Unbinder {
    @UiThread
    public LayoutPickerActivity_ViewBinding(LayoutPickerActivity layoutPickerActivity, View view) {
        layoutPickerActivity.recyclerView = ButterKnifeUtils.findRequiredViewAsType(view, 2131231016, "field 'recyclerView'", RecyclerView.class);
        ButterKnifeUtils.findRequiredView(view, 2131230927, "method 'onClick'").setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                layoutPickerActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
