/*
 * Opens the editor for one image file. launch passes the path as the "path" extra, and onCreate
 * decodes it into the editor's static current bitmap before adding the StickerFragment, so the
 * fragment finds the bitmap already set.
 */
package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;
import com.dravorio.BitmapHelper;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

/**
 * The photo editor's screen: hosts the editor (StickerFragment) with the photo picked in the
 * picker as its current bitmap, decoded at most about 2048 pixels on a side.
 */
public class PhotoEditActivity extends BaseActivity {

    public static void launch(Context context, String path) {
        context.startActivity(new Intent(context, PhotoEditActivity.class).putExtra("path", path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_edit);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second editor.
        if (savedInstanceState == null) {
            StickerFragment.setCurrentBitmap(BitmapHelper.decode(getIntent().getStringExtra("path"), 2048));
            getSupportFragmentManager().beginTransaction().add(R.id.photo_edit_container, new StickerFragment()).commit();
        }
    }
}
