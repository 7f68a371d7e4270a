/*
 * Lists collage layouts in a three-column grid. Tapping one stores it in selectedLayout and opens
 * a multi-select image picker limited to that layout's piece count. When the picker returns,
 * onActivityResult turns the chosen images into file paths, encodes the layout as a kind, a
 * parameter and a piece count in intent extras, and starts PuzzleEditActivity. selectedLayout is
 * the only state the click handler and the result handler share. If it is null when a result
 * arrives, all three extras fall back to 0.
 */
package com.syneno.puzzle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BorderedLayout;
import unnamed.ClassicLayout;
import unnamed.CollageLayout;
import unnamed.DebugLogger;
import unnamed.FileUtils;
import unnamed.ImagePicker;
import unnamed.LayoutPickerAdapter;
import unnamed.SpacedLayout;
import unnamed.StringConstants;

public class LayoutPickerActivity extends BaseActivity {

    @BindView(2131231016)
    public RecyclerView recyclerView;
    public LayoutPickerAdapter layoutAdapter;
    public CollageLayout selectedLayout;

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        try {
            // shouldHandle decides whether this result came from the picker; any other result is
            // ignored.
            if (ImagePicker.shouldHandle(i, i2, intent)) {
                List<Image> images = ImagePicker.getImages(intent);
                if (images != null) {
                    ArrayList<String> selectedImages = new ArrayList<>();
                    for (Image image : images) {
                        selectedImages.add(image.getPath());
                    }
                    Intent intent2 = new Intent(this.context, PuzzleEditActivity.class);
                    // Kind 0 means a ClassicLayout or no selection, and every other layout class
                    // sends 1. PuzzleEditActivity uses this value to choose between its two switch
                    // blocks of layout classes.
                    intent2.putExtra(StringConstants.layoutTypeKey, this.selectedLayout == null || (this.selectedLayout instanceof ClassicLayout) ? 0 : 1);
                    // Only BorderedLayout and SpacedLayout carry a param; any other layout, or no
                    // selection, sends 0. A SpacedLayout with param 3 sends 3.
                    int layoutParam = this.selectedLayout != null ? this.selectedLayout instanceof BorderedLayout ? ((BorderedLayout) this.selectedLayout).param : this.selectedLayout instanceof SpacedLayout ? ((SpacedLayout) this.selectedLayout).param : 0 : 0;
                    intent2.putExtra(StringConstants.layoutParamKey, layoutParam);
                    // PuzzleEditActivity reads this into layoutIndex, which picks the layout class
                    // and also sets how many pieces get a placeholder when fewer images were
                    // chosen.
                    intent2.putExtra(StringConstants.pieceCountKey, this.selectedLayout == null ? 0 : this.selectedLayout.getPieceCount());
                    intent2.putExtra(StringConstants.imagePathsKey, selectedImages);
                    startActivity(intent2);
                    onBackPressed();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        recyclerView.setAdapter(layoutAdapter = new LayoutPickerAdapter(context));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        try {
            // The grid order is primary layouts for 2 and 3, then secondary layouts for 2 through
            // 9. If any call throws, the items added so far remain and notifyDataSetChanged is
            // skipped.
            layoutAdapter.items.clear();
            layoutAdapter.addItems(FileUtils.getPrimaryLayouts(2));
            layoutAdapter.addItems(FileUtils.getPrimaryLayouts(3));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(2));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(3));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(4));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(5));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(6));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(7));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(8));
            layoutAdapter.addItems(FileUtils.getSecondaryLayouts(9));
            layoutAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        layoutAdapter.onItemClickListener = (layoutPickerAdapter, i) -> {
            try {
                // Stored before the picker starts because onActivityResult reads it later to build
                // the editor's extras.
                selectedLayout = (CollageLayout) layoutAdapter.getItem(i);
                ImagePicker picker = new ImagePicker.ActivityBuilder(activity);
                picker.config.setFolderMode(true);
                picker.config.setTheme(2131755019);
                picker.config.setArrowColor(Color.WHITE);
                picker.config.setShowCamera(false);
                picker.config.setMode(2);
                int pieceCount = selectedLayout.getPieceCount();
                // Capping the picker at the piece count means the user can pick at most one image
                // per slot. Picking fewer leaves slots that the editor fills with its placeholder.
                picker.config.setLimit(pieceCount);
                DebugLogger.getInstance().enabled = false;
                picker.start();
            } catch (Exception e) {
            }
        };
    }

    @Override
    public int getLayoutId() {
        return 2131427466;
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
