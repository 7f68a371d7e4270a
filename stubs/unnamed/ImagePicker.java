// Stand-in for the image-picker library, which is not served here. It has no camera.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePicker {
    static final int REQUEST_CODE = 553;
    public final Config config = new Config();

    public abstract void start();

    public static class Config implements Serializable {
        /**
         * 1 picks one image, 2 several.
         */
        int mode;
        int limit = Integer.MAX_VALUE;
        int theme;

        /**
         * The folder mode and arrow colour set here are ignored by this stub, unlike the
         * image-picker library, which applies them to its picker screen.
         */
        public void setFolderMode(boolean folderMode) {
        }

        public void setArrowColor(int arrowColor) {
        }

        public void setShowCamera(boolean showCamera) {
        }

        public void setTheme(int theme) {
            this.theme = theme;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }

    public static class ActivityBuilder extends ImagePicker {
        private final Activity activity;

        public ActivityBuilder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void start() {
            DebugLogger.getInstance().d("mode " + config.mode + ", limit " + config.limit);
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class).putExtra("config", config), REQUEST_CODE);
        }
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    /**
     * The picked images, in the order picked.
     */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        for (String path : data.getStringArrayListExtra("paths")) {
            images.add(new Image(path));
        }
        return images;
    }
}
