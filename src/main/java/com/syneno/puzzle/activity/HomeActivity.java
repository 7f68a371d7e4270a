/*
 * Shows a three-column grid of the images listed by FileUtils.getSavedImages, and a tap opens
 * PreviewPagerActivity at that image's position with a shared-element transition. The grid is
 * rebuilt in onResume rather than onCreate, so an image saved in the editor appears when the user
 * comes back. Two buttons start the layout picker or the editor directly, and each sets the
 * inherited navigating flag first.
 */
package com.syneno.puzzle.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.FileUtils;
import unnamed.TemplateAdapter;

public class HomeActivity extends BaseActivity {
    public TemplateAdapter adapter;
    @BindView(2131231016)
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // The adapter is created here because onResume fills adapter.items, and onCreate always
        // runs before the first onResume.
        recyclerView.setAdapter(adapter = new TemplateAdapter(context));
        adapter.onItemClickListener = (templateAdapter, i) -> {
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, recyclerView.findViewHolderForAdapterPosition(i).itemView, getString(2131689499)).toBundle();
            // The tapped position goes under the ACTION_ATTACH_DATA key, which
            // PreviewPagerActivity reads as its starting page; tapping the third cell opens page
            // index 2.
            startActivityForResult(new Intent(context, PreviewPagerActivity.class).putExtra(Intent.ACTION_ATTACH_DATA,i),0,options);
        };
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
    }
    @Override
    public void onResume() {
        super.onResume();

        try {
            List<String> list = FileUtils.getSavedImages(this.context);
            // Clearing first stops repeated resumes from duplicating entries; a null or empty list
            // leaves the grid empty.
            adapter.items.clear();
            if(list!=null&&!list.isEmpty()){
                for (int i = 0; i < list.size(); i++) {
                    adapter.addItem(Uri.fromFile(new File(list.get(i))));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
    @Override
    public int getLayoutId() {
        return 2131427464;
    }
    @OnClick({2131230948, 2131230822})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230822:
                navigating = true;
                startActivity(new Intent(context, LayoutPickerActivity.class));
                break;
            case 2131230948:
                navigating = true;
                startActivity(new Intent(context, PuzzleEditActivity.class));
                break;
        }
    }
}
