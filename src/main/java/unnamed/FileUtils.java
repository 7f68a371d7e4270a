package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

/**
 * The saved collages, the editor's output files and sharing, and the layouts of the picker.
 */
public final class FileUtils {
    private static final String SAVED_IMAGES = "saved_images";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("puzzle", Context.MODE_PRIVATE);
    }

    /**
     * The saved collages' paths, newest first.
     */
    public static List<String> getSavedImages(Context context) {
        String saved = preferences(context).getString(SAVED_IMAGES, "");
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    /**
     * Puts the path at the front of the saved list, once.
     */
    public static void recordSavedImage(Context context, String path) {
        List<String> saved = getSavedImages(context);
        saved.remove(path);
        saved.add(0, path);
        preferences(context).edit().putString(SAVED_IMAGES, TextUtils.join("\n", saved)).apply();
    }

    /**
     * A new JPEG file in the app's own Pictures folder, named from name and the time.
     */
    public static File getOutputFile(Context context, String name) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + System.currentTimeMillis() + ".jpg");
    }

    public static void makeDirs(File dir) {
        dir.mkdirs();
    }

    public static void shareImage(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, null));
    }

    /**
     * Both arrangements of the class with this piece count, of the first family (2 or 3 pieces)
     * or of the second (2 to 9).
     */
    public static List<CollageLayout> getPrimaryLayouts(int pieceCount) {
        return arrangements(pieceCount == 2 ? ColumnLayout::new : DiagonalLayout::new);
    }

    public static List<CollageLayout> getSecondaryLayouts(int pieceCount) {
        return arrangements(Arrays.<IntFunction<CollageLayout>>asList(RowLayout::new, TwoPieceLayout::new, ThreePieceLayout::new,
                FourPieceLayout::new, ZigzagLayout::new, WaveLayout::new, FivePieceLayout::new, SixPieceLayout::new).get(pieceCount - 2));
    }

    private static List<CollageLayout> arrangements(IntFunction<CollageLayout> layoutClass) {
        return Arrays.asList(layoutClass.apply(0), layoutClass.apply(1));
    }
}
