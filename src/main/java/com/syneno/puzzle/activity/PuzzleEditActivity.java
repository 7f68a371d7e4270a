/*
 * Builds a collage editor from intent extras. onCreate maps the layout kind and index to one
 * CollageLayout class, gives it to the puzzle view, loads each chosen image with Glide and fills
 * the remaining pieces with a bundled placeholder. Tool buttons rotate, flip or replace the
 * selected piece. A single degree seek bar edits either the border line size or the piece corner
 * radius, depending on editMode. saveImage renders the view to a JPEG at outputFile, publishes it
 * to the media store and records it for the home grid, then either shares it or shows a snackbar.
 */
package com.syneno.puzzle.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.snackbar.Snackbar;
import com.syneno.puzzle.widget.DegreeSeekBar;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BitmapLoadListener;
import unnamed.BasicLayout;
import unnamed.CollageLayout;
import unnamed.ColumnLayout;
import unnamed.DebugLogger;
import unnamed.DegreeScrollListener;
import unnamed.DiagonalLayout;
import unnamed.FileUtils;
import unnamed.FivePieceLayout;
import unnamed.FourPieceLayout;
import unnamed.ImagePicker;
import unnamed.RowLayout;
import unnamed.SixPieceLayout;
import unnamed.StringConstants;
import unnamed.StripLayout;
import unnamed.ThreePieceLayout;
import unnamed.ThumbnailLoadListener;
import unnamed.TwoPieceLayout;
import unnamed.WaveLayout;
import unnamed.ZigzagLayout;

public class PuzzleEditActivity extends BaseActivity {
    public List<String> imagePaths;
    @BindView(2131231007)
    public SquarePuzzleView puzzle_view;
    @BindView(2131230848)
    public DegreeSeekBar degree_seek_bar;

    /**
     * Decides what a seek-bar scroll changes: 0 sets the line size and 1 sets the piece radian.
     * Any other value makes scrolling do nothing.
     */
    public int editMode;
    /**
     * Holds the piece count sent by LayoutPickerActivity. It both selects the layout class and
     * bounds the placeholder loop in onCreate.
     */
    public int layoutIndex;
    /**
     * A value of 0 picks from the first switch block in onCreate; any other value picks from the
     * second.
     */
    public int layoutKind;
    public int layoutParam;
    /**
     * Decoded on the first placeholder piece and reused for every later one.
     */
    public Bitmap defaultBitmap;
    public CollageLayout puzzleLayout;
    /**
     * Created on the first back press and reused afterwards.
     */
    public AlertDialog exitDialog;
    /**
     * Set once in onCreate, so each save overwrites the same file.
     */
    public File outputFile;

    public final void saveImage(boolean share) {
        try {
            Bitmap bitmap = null;
            if (puzzle_view != null) {
                // Renders at the view's current size. A zero width or height makes createBitmap
                // throw, and the outer catch then ends the save with no message.
                bitmap = Bitmap.createBitmap(puzzle_view.getWidth(), puzzle_view.getHeight(), Bitmap.Config.ARGB_8888);
                puzzle_view.draw(new Canvas(bitmap));
            }

            try {
                if (bitmap != null && outputFile != null) {
                    FileUtils.makeDirs(outputFile.getParentFile());
                    try (FileOutputStream out = new FileOutputStream(outputFile)) {
                        // If compress reports failure, the method returns before the media-store,
                        // share and snackbar steps.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                            return;
                        }
                        out.flush();
                    }
                }
            } catch (Exception e) {
                // Any write error also ends the save here, with no share and no snackbar.
                return;
            }

            // Only an existing file is inserted into the media store, announced to the media
            // scanner and recorded through recordSavedImage, which is how HomeActivity lists it on
            // its next resume.
            if (outputFile.exists()) {
                try {
                    // A FileNotFoundException is printed here, and the broadcast and record steps
                    // still run.
                    MediaStore.Images.Media.insertImage(getContentResolver(), outputFile.getAbsolutePath(), outputFile.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
                FileUtils.recordSavedImage(context, outputFile.getAbsolutePath());
            }
            if (share) {
                FileUtils.shareImage(context, outputFile);
            } else {
                Snackbar.make(puzzle_view, 2131689503, Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        try {
            // Handles the replace-image picker started from onClick. Only the first returned image
            // is used, and a null or empty list does nothing.
            if (ImagePicker.shouldHandle(i, i2, intent)) {
                List<Image> images = ImagePicker.getImages(intent);
                final Image image = images != null && !images.isEmpty() ? images.get(0) : null;
                if (image != null) {
                    // The bitmap is requested as a square of half the screen width, 540 by 540 on
                    // a screen 1080 pixels wide, and is handed to puzzle_view.replace.
                    Glide.with(context).asBitmap().load(new File(image.getPath())).listener(new BitmapLoadListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Bitmap b = (Bitmap) resource;
                            puzzle_view.replace(b);
                            super.onBitmapReady(b, model, target, dataSource, isFirstResource);
                            // Returning false lets Glide go on to deliver the resource to its
                            // target as usual.
                            return false;
                        }
                    }).submit(displayMetrics.widthPixels / 2, displayMetrics.widthPixels / 2);
                }
            }
        } catch (Exception e) {
        }
    }

    @OnClick({2131231003, 2131231017, 2131231040, 2131230946, 2131230947, 2131230944, 2131230945, 2131230940, 2131230942})
    public void onClick(View v) {
        // The bar's visibility is read before every branch hides it. The radius branch needs the
        // old value to act as a toggle.
        boolean barShown = degree_seek_bar.getVisibility() == View.VISIBLE;
        degree_seek_bar.setVisibility(View.INVISIBLE);
        switch (v.getId()) {
            case 2131231003:
                onBackPressed();
                break;
            case 2131231017:
                saveImage(false);
                break;
            case 2131231040:
                saveImage(true);
                break;
            case 2131230946:
                ImagePicker picker = new ImagePicker.ActivityBuilder(activity);
                picker.config.setTheme(2131755019);
                picker.config.setArrowColor(Color.WHITE);
                picker.config.setShowCamera(false);
                picker.config.setMode(1);
                DebugLogger.getInstance().enabled = false;
                picker.start();
                break;
            case 2131230947:
                puzzle_view.rotate(90.0F);
                break;
            case 2131230944:
                puzzle_view.flipHorizontally();
                break;
            case 2131230945:
                puzzle_view.flipVertically();
                break;
            case 2131230940:
                // The line and radius tools disable the piece buttons until a piece is selected
                // again.
                setButtonsEnabled(false);
                editMode = 0;
                // Visibility below follows puzzle_view.isNeedDrawLine() as read after this toggle; the
                // bar's range 0 to 50 feeds setLineSize.
                puzzle_view.setNeedDrawLine(!puzzle_view.isNeedDrawLine());
                if (puzzle_view.isNeedDrawLine()) {
                    degree_seek_bar.setVisibility(View.VISIBLE);
                    degree_seek_bar.setCurrentDegrees(puzzle_view.getLineSize());
                    degree_seek_bar.setDegreeRange(0, 50);
                } else {
                    degree_seek_bar.setVisibility(View.INVISIBLE);
                }
                break;
            case 2131230942:
                setButtonsEnabled(false);
                // A second press while the radius bar is showing only hides it. A press while the
                // line bar is showing switches the same bar to radius mode, with a range of 0 to
                // 100.
                if (editMode == 1 && barShown) {
                    degree_seek_bar.setVisibility(View.INVISIBLE);
                } else {
                    // The cast truncates the float radian, so 12.7 shows as 12.
                    degree_seek_bar.setCurrentDegrees((int) puzzle_view.getPieceRadian());
                    editMode = 1;
                    degree_seek_bar.setVisibility(View.VISIBLE);
                    degree_seek_bar.setDegreeRange(0, 100);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        outputFile = FileUtils.getOutputFile(context, StringConstants.outputName);
        // A missing key reads as 0. Kind 0 with index 0 reaches the default branch and builds a
        // BasicLayout.
        layoutKind = extras.getInt(StringConstants.layoutTypeKey, 0);
        layoutIndex = extras.getInt(StringConstants.pieceCountKey, 0);
        layoutParam = extras.getInt(StringConstants.layoutParamKey, 0);
        imagePaths = extras.getStringArrayList(StringConstants.imagePathsKey);

        CollageLayout layout = null;
        // For example, kind 0 with index 2 builds a ColumnLayout, and kind 1 with index 6 builds a
        // ZigzagLayout. An index outside 1 to 3 or 1 to 9 falls back to BasicLayout or
        // StripLayout.
        if (layoutKind == 0) {
            switch (layoutIndex) {
                case 1:
                    layout = new BasicLayout(layoutParam);
                    break;
                case 2:
                    layout = new ColumnLayout(layoutParam);
                    break;
                case 3:
                    layout = new DiagonalLayout(layoutParam);
                    break;
                default:
                    layout = new BasicLayout(layoutParam);
            }
        } else {
            switch (layoutIndex) {
                case 1:
                    layout = new StripLayout(layoutParam);
                    break;
                case 2:
                    layout = new RowLayout(layoutParam);
                    break;
                case 3:
                    layout = new TwoPieceLayout(layoutParam);
                    break;
                case 4:
                    layout = new ThreePieceLayout(layoutParam);
                    break;
                case 5:
                    layout = new FourPieceLayout(layoutParam);
                    break;
                case 6:
                    layout = new ZigzagLayout(layoutParam);
                    break;
                case 7:
                    layout = new WaveLayout(layoutParam);
                    break;
                case 8:
                    layout = new FivePieceLayout(layoutParam);
                    break;
                case 9:
                    layout = new SixPieceLayout(layoutParam);
                    break;
                default:
                    layout = new StripLayout(layoutParam);
            }
        }

        puzzleLayout = layout;
        puzzle_view.setPuzzleLayout(puzzleLayout);
        puzzle_view.setTouchEnable(true);
        // Selecting any piece re-enables the four piece buttons, which start disabled at the end
        // of onCreate.
        puzzle_view.setOnPieceSelectedListener((puzzlePiece, i) -> setButtonsEnabled(true));
        degree_seek_bar.setScrollingListener(new DegreeScrollListener() {
            @Override
            public void onScroll(int degree) {
                // Negative scroll values are clamped to 0 before they reach the puzzle view.
                if (degree <= 0) {
                    degree = 0;
                }
                switch (editMode) {
                    default:
                        break;
                    case 0:
                        puzzle_view.setLineSize(degree);
                        break;
                    case 1:
                        puzzle_view.setPieceRadian(degree);
                        break;
                }
            }
        });

        try {
            for (String imagePath : imagePaths) {
                // Each image is requested as a square of full screen width, and the result goes to
                // a ThumbnailLoadListener built with this activity. If imagePaths is null, this
                // loop throws into the catch below, so no images or placeholders are added.
                Glide.with(context).asBitmap().load(new File(imagePath)).listener(new ThumbnailLoadListener(this)).submit(displayMetrics.widthPixels, displayMetrics.widthPixels);
            }
            // Fill the pieces without a chosen image with the placeholder
            for (int i = imagePaths.size(); i < layoutIndex; i++) {
                // With 2 images and a layoutIndex of 4, two placeholders are added; with at least
                // layoutIndex images, the loop does not run.
                if (defaultBitmap == null) {
                    // The try-with-resources closes the asset stream once it has been decoded.
                    try (InputStream open = getAssets().open("ju_ycbi.png")) {
                        defaultBitmap = BitmapFactory.decodeStream(open);
                    }
                }
                puzzle_view.addPiece(defaultBitmap);
            }
        } catch (Exception e) {
        }

        // Runs last so the piece buttons start disabled until the first selection.
        setButtonsEnabled(false);
    }

    /**
     * Covers only the four buttons that act on a selected piece: replace, rotate, flip
     * horizontally and flip vertically. The back, save, share, line and radius buttons stay
     * enabled.
     */
    public final void setButtonsEnabled(boolean enabled) {
        findViewById(2131230946).setEnabled(enabled);
        findViewById(2131230947).setEnabled(enabled);
        findViewById(2131230944).setEnabled(enabled);
        findViewById(2131230945).setEnabled(enabled);
    }

    @Override
    public int getLayoutId() {
        return 2131427381;
    }

    @Override
    public void onBackPressed() {
        // The neutral button only dismisses the dialog and the negative button finishes without
        // saving. The positive button saves but stays on screen, so a back press never finishes
        // the activity directly.
        if (exitDialog == null) {
            exitDialog = new AlertDialog.Builder(context)
                    .setMessage(2131689654)
                    .setNeutralButton(2131689657, null)
                    .setNegativeButton(2131689653, (dialog, which) -> finish())
                    .setPositiveButton(2131689660, (dialog, which) -> saveImage(false))
                    .create();
        }
        exitDialog.show();
    }
}
