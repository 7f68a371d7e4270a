/*
 * Assigns the layout grid's recycler view to LayoutPickerActivity. It also sends clicks on its one
 * button, the one whose onClick branch calls onBackPressed, through a debouncing listener that
 * ignores rapid repeat clicks.
 */
package com.syneno.puzzle.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LayoutPickerActivity_ViewBinding implements Unbinder {
    @UiThread
    public LayoutPickerActivity_ViewBinding(LayoutPickerActivity layoutPickerActivity, View view) {
        layoutPickerActivity.recyclerView = Utils.findRequiredViewAsType(view, 2131231016, "field 'recyclerView'", RecyclerView.class);
        Utils.findRequiredView(view, 2131230927, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
