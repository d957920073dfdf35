/*
 * Checks that ImageFilterActivity first shows a coloured image and, after a filter is set, shows a
 * gray one, by sampling one pixel of the image view's bitmap before and after FilterType.GRAY.
 */
package com.drarerix.camera.activity.filterable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.dravorio.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The filter screen shows its bundled image, then the chosen filter over it. */
@RunWith(RobolectricTestRunner.class)
public class EditorImageFilterTest {

    @Test
    public void bundledImageShowsThroughChosenFilter() {
        ImageFilterActivity activity = Robolectric.buildActivity(ImageFilterActivity.class).setup().get();
        int shown = ((BitmapDrawable) activity.mMagicImageView.getDrawable()).getBitmap().getPixel(48, 48);
        // Red and blue must differ here first, or the later gray check would pass even if the
        // filter did nothing.
        assertNotEquals(Color.red(shown), Color.blue(shown));

        activity.setFilter(FilterType.GRAY);
        // The drawable is read again after setFilter instead of reusing the bitmap taken before
        // it.
        Bitmap filtered = ((BitmapDrawable) activity.mMagicImageView.getDrawable()).getBitmap();
        int gray = filtered.getPixel(48, 48);
        // A delta of 2 lets red and blue differ slightly after the gray conversion.
        assertEquals(Color.red(gray), Color.blue(gray), 2);
    }
}
