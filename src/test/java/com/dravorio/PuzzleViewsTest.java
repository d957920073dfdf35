/*
 * Builds each puzzle view from a hand-made PuzzleItem and checks what setSize took from it: text,
 * colour, bold and gravity for text; size, subsampled bitmap and drawing for an image; size and
 * fill for a colour. Views are measured with unspecified specs, so their sizes come from the item
 * bounds alone.
 */
package com.dravorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** The rules of the poster's puzzle views: each takes its size and content from a PuzzleItem. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleViewsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static PuzzleItem item(PuzzleLayer layer, int width, int height) {
        PuzzleItem item = new PuzzleItem();
        // Bounds start at (10, 10), so only width and height, not position, can decide the size:
        // 60×40 spans 10..70 by 10..50.
        item.bounds = new Rect(10, 10, 10 + width, 10 + height);
        item.layer = layer;
        return item;
    }

    private static void measure(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }

    @Test
    public void textViewTakesTextStyleAndGravityFromItsLayer() {
        PuzzleTextView view = new PuzzleTextView(RuntimeEnvironment.getApplication());
        TextLayer layer = new TextLayer();
        layer.text = "Summer";
        layer.textColor = Color.BLUE;
        layer.textSize = 20;
        layer.bold = true;
        // Gravity 1 gives right, and 0, below, gives centre.
        layer.gravity = 1;
        view.setSize(item(layer, 200, 50));

        assertEquals("Summer", view.getText().toString());
        assertEquals(Color.BLUE, view.getCurrentTextColor());
        // The mask drops the vertical bits, which may be set as well.
        assertEquals(Gravity.RIGHT, view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertTrue(view.getPaint().isFakeBoldText());

        layer.gravity = 0;
        view.setSize(item(layer, 200, 50));
        assertEquals(Gravity.CENTER, view.getGravity());
        // Values outside -1..1 fall back to left.
        layer.gravity = 7;
        view.setSize(item(layer, 200, 50));
        assertEquals(Gravity.LEFT, view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void imageViewDecodesSubsampledToTheItemBounds() throws Exception {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        // The source is written out as a PNG because the view decodes from the layer's file path.
        File file = folder.newFile("cell.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageLayer layer = new ImageLayer();
        layer.imagePath = file.getAbsolutePath();
        PuzzleImageView view = new PuzzleImageView(RuntimeEnvironment.getApplication());
        view.setSize(item(layer, 100, 100));
        measure(view);

        assertEquals(100, view.getMeasuredWidth());
        assertEquals(100, view.getMeasuredHeight());
        // Scales 4 and 3: the larger, 4, is the sample size.
        Field field = PuzzleImageView.class.getDeclaredField("bitmap");
        field.setAccessible(true);
        Bitmap decoded = (Bitmap) field.get(view);
        // Sample size 4 gives 400/4 = 100 by 300/4 = 75, so the 4:3 shape survives while the view
        // is 100×100.
        assertEquals(100, decoded.getWidth());
        assertEquals(75, decoded.getHeight());

        // Drawn stretched over the whole view.
        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // The corner (99, 99) lies below the 75 px the bitmap covers unscaled, so green there
        // shows it is stretched to full height.
        assertEquals(Color.GREEN, screen.getPixel(99, 99));
    }

    @Test
    public void drawViewFillsItsBoundsWithTheLayerColour() {
        ColorLayer layer = new ColorLayer();
        layer.colorValue = Color.MAGENTA;
        PuzzleDrawView view = new PuzzleDrawView(RuntimeEnvironment.getApplication());
        view.setSize(item(layer, 60, 40));
        measure(view);
        assertEquals(60, view.getMeasuredWidth());
        assertEquals(40, view.getMeasuredHeight());

        Bitmap screen = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // The centre of the 60×40 canvas checks that the fill covers the bounds' size.
        assertEquals(Color.MAGENTA, screen.getPixel(30, 20));
    }
}
