/*
 * Assigns the puzzle view and degree seek bar fields of PuzzleEditActivity from the inflated view.
 * It attaches a debouncing click listener to each of the nine controls in its @OnClick list, and
 * every listener calls the same onClick method, which branches on the view id. onCreate can use
 * puzzle_view and degree_seek_bar only after this constructor has run, because nothing else
 * assigns them. findRequiredView throws when an id is missing from the layout, so a layout without
 * one of these controls fails at binding time rather than on the first click.
 */
package com.syneno.puzzle.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syneno.puzzle.widget.DegreeSeekBar;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public class PuzzleEditActivity_ViewBinding implements Unbinder {
    @UiThread
    public PuzzleEditActivity_ViewBinding(PuzzleEditActivity puzzleEditActivity, View view) {
        // The view found at each id is checked against the class shown, so a different view type
        // at either id makes binding fail.
        puzzleEditActivity.puzzle_view = Utils.findRequiredViewAsType(view, 2131231007, "field 'puzzle_view'", SquarePuzzleView.class);
        puzzleEditActivity.degree_seek_bar = Utils.findRequiredViewAsType(view, 2131230848, "field 'degree_seek_bar'", DegreeSeekBar.class);
        // The nine listeners are separate objects, but ButterKnife's debouncing uses one flag
        // shared by all of them. A click on one control therefore briefly blocks clicks on the
        // others.
        Utils.findRequiredView(view, 2131231003, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131231017, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131231040, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230946, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230947, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230944, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230945, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230940, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
        Utils.findRequiredView(view, 2131230942, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                puzzleEditActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
