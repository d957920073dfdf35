/*
 * Shows a bundled image through the filter view. The view is registered with the filter base class
 * first, then given the decoded resource, scaled to fit inside its bounds.
 */
package com.drarerix.camera.activity.filterable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseFilterActivity;
import com.dravorio.ScaleMode;
import com.seu.magicfilter.widget.MagicImageView;

public class ImageFilterActivity extends BaseFilterActivity {

    @BindView(R.id.gz)
    MagicImageView mMagicImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);
        ButterKnife.bind(this);
        setFilterView(mMagicImageView);
        // The resource is decoded in every onCreate, so a recreated activity decodes it again.
        Bitmap src = BitmapFactory.decodeResource(getResources(), R.mipmap.a);
        mMagicImageView.setBitmap(src, ScaleMode.CENTER_INSIDE);
    }
}
