/*
 * Robolectric tests of FlslPhotoActivity, which asks for a gallery image as soon as it is set up
 * and shows the result in its FlslTIView. pick() writes a real JPEG behind a new MediaStore row,
 * and answer() returns that row to the pending pick request. touch() drives the view with
 * synthetic multi-touch events, and translationX() reads the resulting pan back.
 */
package com.dordador.lockscreen.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FlslPhotoActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up activity whose
     * pick request has not yet been answered.
     */
    private final FlslPhotoActivity activity = Robolectric.buildActivity(FlslPhotoActivity.class).setup().get();
    private final FlslTIView view = this.activity.findViewById(R.id.imageView);

    private File saved() {
        return new File(Environment.getExternalStorageDirectory(), this.activity.getString(R.string.app_name) + "/backimage.png");
    }

    /** Picks a 600x1000 JPEG, turned a quarter by its EXIF orientation, from the gallery. */
    private void pick() throws Exception {
        // An empty row is inserted and its DATA column read back, so the file written below is the
        // one this URI refers to.
        Uri uri = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Cursor cursor = this.activity.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        File file = new File(cursor.getString(0));
        // ImageIO cannot create the file when its folder is missing.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(600, 1000, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        answer(uri);
    }

    private void answer(Uri uri) {
        // Takes the pending request, which must be ACTION_PICK, and answers it with RESULT_OK and
        // the URI. It then idles the main looper so that work the activity posts while handling
        // the result has run before the caller asserts.
        ShadowActivity.IntentForResult request = shadowOf(this.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        shadowOf(this.activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * xy holds x,y pairs, one per pointer, and pointer ids run 0, 1, … in order. A pointer index
     * in the action, as in ACTION_POINTER_DOWN with index 1, therefore names the second pair.
     */
    private void touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        this.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private float translationX() {
        float[] values = new float[9];
        this.view.imageMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void pickedImageIsScaledTurnedAndSaved() throws Exception {
        pick();
        Bitmap shown = ((BitmapDrawable) this.view.getDrawable()).getBitmap();
        // Turned to 1000x600 and scaled by a quarter, the image is 1000/4 = 250 wide and 600/4 =
        // 150 high.
        assertEquals(250, shown.getWidth());
        assertEquals(150, shown.getHeight());

        // Saving must finish the activity and write backimage.png. A lock screen built afterwards
        // must then show a wallpaper not created from the defaultb resource.
        this.activity.findViewById(R.id.save_btn).performClick();
        assertTrue(this.activity.isFinishing());
        assertTrue(saved().exists());
        FlslActivity lock = Robolectric.buildActivity(FlslActivity.class).setup().get();
        assertNotEquals(R.drawable.defaultb, shadowOf(FlslActivityTest.wallpaper(lock)).getCreatedFromResId());
    }

    @Test
    public void pinchZoomsToTheBoundAndDragPansOnlyWhenLarger() throws Exception {
        pick();
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 140, 100);
        // Before any zoom, a 40 px drag leaves the image centred at offset (viewWidth −
        // imageWidth) / 2, because it is not larger than the view.
        assertEquals(0f, translationX() - (this.view.viewWidth - this.view.imageWidth) / 2, 0.01f);

        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 140, 100, 160, 120);
        // The second finger starts 20√2 px from the first, and each step moves both 10 px further
        // apart on each axis. After 40 steps they are at (−260,−300) and (560,520), 820√2 apart,
        // which is 41 times the start distance. The scale must therefore stop at its bound of 4.
        for (int step = 1; step <= 40; step++) {
            touch(MotionEvent.ACTION_MOVE, 140 - 10 * step, 100 - 10 * step, 160 + 10 * step, 120 + 10 * step);
        }
        assertEquals(4.0f, this.view.currentScale, 0.001f);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -260, -300, 560, 520);
        touch(MotionEvent.ACTION_UP, -260, -300);

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        float before = translationX();
        touch(MotionEvent.ACTION_MOVE, 120, 100);
        // Zoomed in, the image is larger than the view, so a 20 px drag moves it by exactly 20 px.
        assertEquals(before + 20, translationX(), 0.01f);
    }

    @Test
    public void pickWhoseFileIsGoneLeavesTheViewEmpty() {
        // A row with no image file behind it gives the view a BitmapDrawable with no bitmap, and
        // the activity stays open.
        answer(this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()));
        assertNull(((BitmapDrawable) this.view.getDrawable()).getBitmap());
        assertFalse(this.activity.isFinishing());
    }

    @Test
    public void cancelClosesWithoutSaving() throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(this.activity).getNextStartedActivityForResult();
        // A cancelled pick with no data leaves the view without any drawable while the ad view
        // stays visible. Cancel then closes without writing the file.
        shadowOf(this.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(this.view.getDrawable());
        assertEquals(View.VISIBLE, this.activity.findViewById(R.id.adView).getVisibility());
        this.activity.findViewById(R.id.cancel_btn).performClick();
        assertTrue(this.activity.isFinishing());
        assertFalse(saved().exists());
    }
}
