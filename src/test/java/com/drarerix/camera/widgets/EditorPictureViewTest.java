package com.drarerix.camera.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.EditProxy;
import com.dravorio.EditState;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The edit overlay on a captured photo: adjust, doodle and leave (save: CaptureCameraTest). */
@RunWith(RobolectricTestRunner.class)
public class EditorPictureViewTest {

    private AppCompatActivity activity;
    private EditPictureView view;
    private final List<EditState> states = new ArrayList<>();

    @Before
    public void openEditor() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 100, 40));
        StickerFragment.currentBitmap = photo;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        view = new EditPictureView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(480, 800));
        view.setmIProxy(new EditProxy() {
            @Override
            public void handleAction(EditState state) {
                states.add(state);
            }
        });
        view.resumeEditing();
        view.showEditPanel();
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        view.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void apply() {
        touch(view.mAbv.findViewById(R.id.a0e), MotionEvent.ACTION_UP, 1, 1);
    }

    private static void touch(View target, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int child(ViewGroup group, int index) {
        group.getChildAt(index).performClick();
        return index;
    }

    @Test
    public void adjustBrightensAndRotatesOnCommit() {
        click(R.id.oz);
        ViewGroup tools = view.adjustView.findViewById(R.id.oc);
        child(tools, 0);
        view.adjustView.mSbBrightness.setProgress(177);
        apply();
        assertEquals(Color.rgb(250, 150, 90), StickerFragment.currentBitmap.getPixel(5, 5));

        click(R.id.oz);
        child((ViewGroup) view.adjustView.findViewById(R.id.oc), 2);
        assertEquals(20, StickerFragment.currentBitmap.getWidth());
        assertEquals(40, StickerFragment.currentBitmap.getHeight());

        child((ViewGroup) view.adjustView.findViewById(R.id.oc), 3);
        assertEquals(PhotoCropActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doodleIsDrawnIntoThePhoto() {
        click(R.id.oy);
        child(view.graffitiHorizontalGroup, 3); // blue
        OverlayView overlay = view.overlayView;
        overlay.layout(0, 0, 400, 200);
        overlay.draw(new android.graphics.Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
        touch(overlay, MotionEvent.ACTION_DOWN, 20, 105);
        touch(overlay, MotionEvent.ACTION_MOVE, 380, 105);
        apply();

        int pixel = StickerFragment.currentBitmap.getPixel(20, 10);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
        assertEquals(Color.rgb(200, 100, 40), StickerFragment.currentBitmap.getPixel(20, 2));
    }

    @Test
    public void backAsksThenDiscardGoesHome() {
        click(R.id.p8);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.l3).performClick();

        assertEquals(EditState.BACKTOHOME, states.get(states.size() - 1));
        assertTrue(!states.contains(EditState.EDITSAVESTART));
    }
}
