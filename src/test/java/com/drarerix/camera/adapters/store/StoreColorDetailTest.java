/*
 * Opens StoreColorDetailActivity for the second colour item in AppConfig's list and follows its
 * bottom button through two clicks. The first click, plus idling the main looper, changes the
 * button's label from one string resource to another. The second click starts PhotoSelectActivity.
 */
package com.drarerix.camera.adapters.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoreColorDetailTest {

    @Test
    public void unlockingALockedColourThroughTheAdMakesUseOpenThePhotoPicker() {
        // get(1) needs at least two colour items in the config.
        Intent intent = new Intent().putExtra("color_item_bean",
            AppConfig.getConfig(RuntimeEnvironment.getApplication()).getColorItemBeanList().get(1));
        StoreColorDetailActivity detail = Robolectric.buildActivity(StoreColorDetailActivity.class, intent).setup().get();
        DownLoadBottomProgressView button = detail.findViewById(R.id.iw);
        assertEquals(detail.getString(R.string.j_), button.getButtonText());

        button.performClick();
        // Runs any work the click posted to the main thread before the label is read.
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.jc), button.getButtonText());
        // The same button is clicked again, now in its second state.
        button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
