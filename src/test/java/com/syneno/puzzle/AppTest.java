/*
 * Robolectric tests that drive the app through its activities. Each flow starts from the launcher
 * intent or an explicit editor intent, and each activity started is followed with next. Views are
 * clicked by resource id, and the main looper is idled so that posted work runs before the
 * asserts. Test pictures are small PNGs written to shared Pictures storage; the image picker is
 * driven through its ListView, and its result is fed back to the activity that asked for it.
 * Glide's background loads are awaited by polling pixels of the rendered puzzle_view.
 */
package com.syneno.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.syneno.puzzle.activity.HomeActivity;
import com.syneno.puzzle.activity.LayoutPickerActivity;
import com.syneno.puzzle.activity.PreviewPagerActivity;
import com.syneno.puzzle.activity.PuzzleEditActivity;
import com.syneno.puzzle.widget.DegreeSeekBar;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.BasicLayout;
import unnamed.CollageLayout;
import unnamed.FileUtils;
import unnamed.ImagePicker;
import unnamed.StringConstants;
import unnamed.StripLayout;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * RED and BLUE are ARGB colours used both to paint the pictures and to compare sampled pixels;
     * the other values are resource ids of views that the tests find and click.
     */
    private static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, LAYOUTS = 0x7f080066, BORDER = 0x7f0800dc, CORNER = 0x7f0800de,
            SAVE = 0x7f080129, REPLACE = 0x7f0800e2;
    /**
     * Robolectric gives each test a fresh application, so the saved-image preferences start empty
     * in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    static Activity launch(Intent intent) throws Exception {
        // The intent needs an explicit component, since its class name picks the activity; setup()
        // runs the activity through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Activity launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the activity declared as the launcher.
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Bitmap draw(View view) {
        // The view must already be laid out, because Bitmap.createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be followed only once.
        return launch(shadowOf(from).getNextStartedActivity());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread, so its effects are in place
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x) {
        // A single event at y = 10, with down and event times of 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    /**
     * Waits, bounded, for what Glide delivers on its own threads.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after at most 1000 rounds of about 5 ms each without failing, so a timeout only
        // shows in the assert that follows.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Writes a PNG of one colour, its top left quarter in another, into the shared Pictures.
     */
    private static String picture(String name, int color, int topLeft) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Canvas canvas = new Canvas(bitmap);
        // The 40 x 40 bitmap is clipped to its top left 20 x 20 square, so drawColor recolours
        // only that quarter.
        canvas.clipRect(0, 0, 20, 20);
        canvas.drawColor(topLeft);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        // The shared Pictures directory may not exist yet; an existing file with the same name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Picks these images in the image picker that from started, and hands it the result.
     */
    private static Intent pick(Activity from, int... positions) throws Exception {
        // The picker needs this permission granted before it can list the images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // peek leaves the request in the queue for next to consume, and it is kept here to send
        // the result back under the same request.
        Intent request = shadowOf(from).peekNextStartedActivity();
        Activity picker = next(from);
        // Items are tapped in the given order, and that order decides the order of the returned
        // paths.
        for (int position : positions) {
            ((ListView) picker.findViewById(android.R.id.list)).performItemClick(null, position, 0);
        }
        // The confirm button is clicked only if the picker shows one; otherwise the taps alone
        // have to set the result.
        if (picker.findViewById(android.R.id.button1) != null) {
            click(picker, android.R.id.button1);
        }
        // Delivers the picker's result code and data to onActivityResult of from, matched to the
        // original request.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent();
    }

    private HomeActivity home() throws Exception {
        return (HomeActivity) launcher();
    }

    private LayoutPickerActivity layoutPicker() throws Exception {
        HomeActivity home = home();
        click(home, LAYOUTS);
        return (LayoutPickerActivity) next(home);
    }

    private PuzzleEditActivity editor(int kind, int param, int pieceCount, String... paths) throws Exception {
        // Builds the editor straight from its extras: layout kind, layout param, piece count and
        // image paths.
        return (PuzzleEditActivity) launch(new Intent(context, PuzzleEditActivity.class).putExtra(StringConstants.layoutTypeKey, kind)
                .putExtra(StringConstants.layoutParamKey, param).putExtra(StringConstants.pieceCountKey, pieceCount)
                .putStringArrayListExtra(StringConstants.imagePathsKey, new ArrayList<>(Arrays.asList(paths))));
    }

    /**
     * An editor with one piece, selected: a red picture with a green top left quarter.
     */
    private PuzzleEditActivity onePiece() throws Exception {
        // Kind 1, param 0, one piece; sampling point (3, 3) lies outside the green quarter, so it
        // turns red once the picture has loaded.
        PuzzleEditActivity editor = editor(1, 0, 1, picture("red.png", RED, 0xFF00FF00));
        waitFor(() -> pixel(editor, 3, 3) == RED);
        // Lifting the touch at x = 10 selects the only piece.
        touch(editor.puzzle_view, MotionEvent.ACTION_UP, 10);
        return editor;
    }

    private static int pixel(PuzzleEditActivity editor, int x, int y) {
        // Both coordinates are scaled by the width, which suits a square view: width 400 and
        // pixel(1, 3) sample (100, 300).
        int quarter = editor.puzzle_view.getWidth() / 4;
        return draw(editor.puzzle_view).getPixel(quarter * x, quarter * y);
    }

    private static void drag(DegreeSeekBar bar, float x) {
        // ACTION_DOWN at x = 1 sets a value near the low end; the move then sets the value for x,
        // and x equal to the width clamps to the maximum.
        touch(bar, MotionEvent.ACTION_DOWN, 1);
        touch(bar, MotionEvent.ACTION_MOVE, x);
    }

    @Test
    public void launcherOpensHomeWithItsGridAndButtons() throws Exception {
        HomeActivity home = home();
        assertTrue(home.recyclerView.isShown() && home.findViewById(LAYOUTS).isShown() && home.findViewById(0x7f0800e4).isShown());
    }

    @Test
    public void homeGridListsSavedCollagesNewestFirstOnceOnEveryResume() {
        // Recording a and then b puts b first; recording a again moves it to the front with no
        // duplicate.
        FileUtils.recordSavedImage(context, "/a.jpg");
        FileUtils.recordSavedImage(context, "/b.jpg");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(List.of(Uri.parse("file:///b.jpg"), Uri.parse("file:///a.jpg")), home.get().adapter.items);
        FileUtils.recordSavedImage(context, "/a.jpg");
        // Resume must rebuild the list rather than append to it, or the list would hold four
        // items.
        home.pause().resume();
        assertEquals(List.of(Uri.parse("file:///a.jpg"), Uri.parse("file:///b.jpg")), home.get().adapter.items);
    }

    @Test
    public void homeGridTapOpensThePagerAtThatImage() throws Exception {
        FileUtils.recordSavedImage(context, "/a.jpg");
        FileUtils.recordSavedImage(context, "/b.jpg");
        HomeActivity home = home();
        // Position 1 holds a.jpg, the older entry, and the title counts from one: "2/2".
        home.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        PreviewPagerActivity pager = (PreviewPagerActivity) next(home);
        assertEquals("2/2", pager.title.getText().toString());
        pager.viewPager.setCurrentItem(0);
        assertEquals("1/2", pager.title.getText().toString());
        click(pager, 0x7f0800cf);
        assertTrue(pager.isFinishing());
    }

    @Test
    public void editorButtonOpensTheEditor() throws Exception {
        HomeActivity home = home();
        click(home, 0x7f0800e4);
        assertTrue(next(home) instanceof PuzzleEditActivity);
    }

    @Test
    public void layoutsButtonOpensThePickerOfEveryLayoutInOrder() throws Exception {
        LayoutPickerActivity picker = layoutPicker();
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < picker.layoutAdapter.getItemCount(); i++) {
            CollageLayout layout = (CollageLayout) picker.layoutAdapter.getItem(i);
            counts.add(layout.getPieceCount());
            // Each odd position is the second arrangement of the class before it, and its areas
            // must differ from the first one's.
            assertFalse(i % 2 == 1 && Arrays.deepEquals(layout.areas, picker.layoutAdapter.getItem(i - 1).areas));
        }
        // Two of each: the first family for 2 and 3 pieces, then the second family for 2 up to 9.
        assertEquals(List.of(2, 2, 3, 3, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9), counts);
        SquarePuzzleView cell = (SquarePuzzleView) picker.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(cell.isNeedDrawLine() && cell.getWidth() == cell.getHeight());
        click(picker, 0x7f0800cf);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickedImagesOpenTheEditorWithTheLayout() throws Exception {
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            pictures.add(picture(i + ".png", 0, 0));
        }
        LayoutPickerActivity picker = layoutPicker();
        // Position 8 holds a four-piece layout of kind 1 with param 0, as the assert below checks.
        picker.recyclerView.findViewHolderForAdapterPosition(8).itemView.performClick();
        // Five taps, yet only the first four paths reach the editor, in tap order.
        pick(picker, 4, 0, 1, 2, 3);
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(List.of(1, 0, 4), List.of(editor.getIntExtra(StringConstants.layoutTypeKey, -1),
                editor.getIntExtra(StringConstants.layoutParamKey, -1), editor.getIntExtra(StringConstants.pieceCountKey, -1)));
        assertEquals(List.of(pictures.get(4), pictures.get(0), pictures.get(1), pictures.get(2)),
                editor.getStringArrayListExtra(StringConstants.imagePathsKey));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void onlyOkPickerResultsOpenTheEditorEvenAfterRecreation() throws Exception {
        picture("0.png", 0, 0);
        LayoutPickerActivity picker = layoutPicker();
        picker.recyclerView.findViewHolderForAdapterPosition(8).itemView.performClick();
        // The request code is read before pick consumes the started picker intent.
        int requestCode = shadowOf(picker).peekNextStartedActivityForResult().requestCode;
        Intent result = pick(picker, 0);
        // Cleared so that only starts caused by the calls below are seen.
        shadowOf(picker).clearNextStartedActivities();
        // A result under a different request code, or a cancelled one, must start nothing.
        picker.onActivityResult(requestCode + 1, Activity.RESULT_OK, result);
        picker.onActivityResult(requestCode, Activity.RESULT_CANCELED, result);
        assertNull(shadowOf(picker).getNextStartedActivity());
        picker.selectedLayout = null;
        // With selectedLayout cleared, an OK result must still start the editor.
        picker.onActivityResult(requestCode, Activity.RESULT_OK, result);
        assertTrue(next(picker) instanceof PuzzleEditActivity);
    }

    @Test
    public void editorRebuildsEveryPickedLayout() throws Exception {
        picture("red.png", RED, RED);
        LayoutPickerActivity picker = layoutPicker();
        // One pick is made up front, and its result is reused for every layout below.
        picker.layoutAdapter.onItemClickListener.onItemClick(picker.layoutAdapter, 0);
        Intent result = pick(picker, 0);
        shadowOf(picker).clearNextStartedActivities();
        for (int i = 0; i < picker.layoutAdapter.getItemCount(); i++) {
            CollageLayout picked = (CollageLayout) picker.layoutAdapter.getItem(i);
            picker.layoutAdapter.onItemClickListener.onItemClick(picker.layoutAdapter, i);
            // Each tap starts the picker again, and the saved result is answered to that new
            // request.
            shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, result);
            CollageLayout built = ((PuzzleEditActivity) next(picker)).puzzleLayout;
            assertEquals(picked.getClass(), built.getClass());
            assertTrue(Arrays.deepEquals(picked.areas, built.areas));
        }
        // Piece counts outside the listed classes fall back to BasicLayout for kind 0 and to
        // StripLayout for kind 1.
        assertEquals(BasicLayout.class, editor(0, 1, 7).puzzleLayout.getClass());
        assertEquals(StripLayout.class, editor(1, 1, 12).puzzleLayout.getClass());
    }

    @Test
    public void editorFillsPiecesWithPicturesThenPlaceholders() throws Exception {
        // Four pieces but only two pictures, so two pieces stay without a picture.
        PuzzleEditActivity editor = editor(1, 0, 4, picture("red.png", RED, RED), picture("blue.png", BLUE, BLUE));
        List<Integer> shown = new ArrayList<>();
        waitFor(() -> {
            shown.clear();
            for (int i = 0; i < 4; i++) {
                // Samples (1, 1), (3, 1), (1, 3) and (3, 3) in quarters, the centres of a
                // two-by-two grid.
                shown.add(pixel(editor, 1 + i % 2 * 2, 1 + i / 2 * 2));
            }
            // Sorting makes the check independent of which piece got which picture; as signed
            // ints, BLUE (-16776961) comes before 0xFF90A4AE (-7297874), which comes before RED
            // (-65536).
            shown.sort(null);
            // Waits until no sampled pixel equals 0xFFBDBDBD.
            return !shown.contains(0xFFBDBDBD);
        });
        assertEquals(List.of(BLUE, 0xFF90A4AE, 0xFF90A4AE, RED), shown);
    }

    @Test
    public void touchSelectsAPieceThatTurnsAndFlips() throws Exception {
        PuzzleEditActivity editor = onePiece();
        // The view with the REPLACE id is enabled once a piece is selected.
        assertTrue(editor.findViewById(REPLACE).isEnabled());
        for (int id : new int[]{0x7f0800e3, 0x7f0800e0, 0x7f0800e1}) {
            Bitmap before = draw(editor.puzzle_view);
            // Clicking each of these three ids must change the rendered puzzle.
            click(editor, id);
            assertFalse(before.sameAs(draw(editor.puzzle_view)));
        }
    }

    @Test
    public void replacePutsOnePickedImageIntoTheSelectedPiece() throws Exception {
        PuzzleEditActivity editor = onePiece();
        String blue = picture("z.png", BLUE, BLUE);
        click(editor, REPLACE);
        // The picker's result must name the file just written, and the selected piece must then
        // turn blue.
        assertEquals(blue, ImagePicker.getImages(pick(editor, 1)).get(0).getPath());
        waitFor(() -> pixel(editor, 3, 3) == BLUE);
        assertEquals(BLUE, pixel(editor, 3, 3));
    }

    @Test
    public void borderTogglesTheLinesAndTheirSizeBar() throws Exception {
        PuzzleEditActivity editor = editor(1, 0, 2);
        DegreeSeekBar bar = editor.degree_seek_bar;
        click(editor, BORDER);
        assertTrue(editor.puzzle_view.isNeedDrawLine() && bar.isShown());
        // Dragging to the right end must give a line size of 50.
        drag(bar, bar.getWidth());
        assertEquals(50, editor.puzzle_view.getLineSize());
        bar.setDegreeRange(-10, 50);
        drag(bar, 0);
        // Even with the range widened below zero, dragging to the left edge must give a line size
        // of 0, not a negative one.
        assertEquals(0, editor.puzzle_view.getLineSize());
        click(editor, BORDER);
        assertFalse(editor.puzzle_view.isNeedDrawLine() || bar.isShown());
    }

    @Test
    public void cornerShowsTheRadiusBarUntilTappedAgain() throws Exception {
        PuzzleEditActivity editor = editor(1, 0, 2);
        click(editor, CORNER);
        drag(editor.degree_seek_bar, editor.degree_seek_bar.getWidth());
        // Dragging to the right end must give a piece radius of 100.
        assertEquals(100, editor.puzzle_view.getPieceRadian(), 0);
        click(editor, CORNER);
        assertFalse(editor.degree_seek_bar.isShown());
    }

    @Test
    public void saveWritesAJpegThatHomeListsOnce() throws Exception {
        PuzzleEditActivity editor = editor(0, 0, 3);
        click(editor, SAVE);
        Bitmap saved = BitmapFactory.decodeFile(editor.outputFile.getPath());
        // The decoded JPEG must have the same size as puzzle_view.
        assertTrue(saved.getWidth() == editor.puzzle_view.getWidth() && saved.getHeight() == editor.puzzle_view.getHeight());
        TextView snackbar = editor.findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar must show the text of string resource 0x7f0f001f.
        assertEquals(editor.getString(0x7f0f001f), snackbar.getText().toString());
        File jpeg = editor.outputFile;
        // After outputFile is pointed at the cache directory, a second save must leave home
        // listing only the first JPEG, once.
        editor.outputFile = editor.getCacheDir();
        click(editor, SAVE);
        assertEquals(List.of(Uri.fromFile(jpeg)), home().adapter.items);
    }

    @Test
    public void shareOffersTheSavedJpeg() throws Exception {
        PuzzleEditActivity editor = editor(0, 0, 3);
        click(editor, 0x7f080140);
        // The started intent is a chooser, and the ACTION_SEND intent travels in its EXTRA_INTENT.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be the FileProvider Uri for outputFile under the package's
        // ".fileprovider" authority.
        assertEquals(FileProvider.getUriForFile(editor, "com.syneno.puzzle.fileprovider", editor.outputFile),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backAsksToStayLeaveOrSave() throws Exception {
        PuzzleEditActivity editor = editor(0, 0, 3);
        click(editor, 0x7f08011b);
        // The dialog is fetched once, so each later back press has to bring back this same dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        for (int button : new int[]{AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            assertFalse(editor.isFinishing());
            editor.onBackPressed();
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The neutral button keeps the editor open and saves nothing; the positive button
            // saves once and keeps it open; the negative button adds nothing and finishes the
            // editor.
            assertEquals(button == AlertDialog.BUTTON_NEUTRAL ? 0 : 1, FileUtils.getSavedImages(editor).size());
        }
        assertTrue(editor.isFinishing());
    }
}
