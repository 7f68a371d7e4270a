/*
 * Connects HomeActivity to its inflated view tree in the way ButterKnife handles @BindView and
 * @OnClick. It assigns the recycler view field and sends clicks on both buttons to the single
 * onClick method, which then branches on the view id. Each listener is a debouncing listener,
 * which ignores a click that arrives too soon after the previous one.
 */
package com.syneno.puzzle.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity homeActivity, View view) {
        homeActivity.recyclerView = Utils.findRequiredViewAsType(view, 2131231016, "field 'recyclerView'", RecyclerView.class);
        Utils.findRequiredView(view, 2131230948, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230822, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
