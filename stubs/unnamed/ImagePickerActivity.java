// Stand-in for the image-picker library, which is not served here. It has no camera.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the images in the shared Pictures folder and its subfolders. Mode 1: a tap returns that
 * image. Mode 2: up to the limit can be ticked, and Done returns them in the order ticked.
 */
public class ImagePickerActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private ImagePicker.Config config;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = (ImagePicker.Config) getIntent().getSerializableExtra("config");
        setTheme(config.theme);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setId(android.R.id.list);
        if (config.mode == 2) {
            Button done = new Button(this);
            done.setId(android.R.id.button1);
            done.setText("Done");
            done.setOnClickListener(v -> returnPicked());
            root.addView(done);
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (config.mode == 1) {
                picked.add(path);
                returnPicked();
            } else if (!picked.remove(path)) {
                if (picked.size() < config.limit) {
                    picked.add(path);
                } else {
                    list.setItemChecked(position, false);
                }
            }
        });
        root.addView(list);
        setContentView(root);
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            showImages();
        } else {
            requestPermissions(new String[]{permission}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showImages();
    }

    /**
     * This stub lists JPEG and PNG files under the shared Pictures folder by name, unlike the
     * image-picker library, which reads the device's images from the media store and shows them as
     * thumbnails.
     */
    private void showImages() {
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "");
        list.setAdapter(new ArrayAdapter<>(this, config.mode == 2 ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
    }

    private void collect(File dir, String folder) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, folder + file.getName() + "/");
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                paths.add(file.getPath());
                names.add(folder + file.getName());
            }
        }
    }

    private void returnPicked() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", picked));
        finish();
    }
}
