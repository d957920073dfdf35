package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;

/**
 * The photo editor's screen: hosts the editor with the photo picked in the picker.
 */
public class PhotoEditActivity extends BaseActivity {

    public static void launch(Context context, String path) {
        context.startActivity(new Intent(context, PhotoEditActivity.class).putExtra("path", path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_edit);
    }
}
