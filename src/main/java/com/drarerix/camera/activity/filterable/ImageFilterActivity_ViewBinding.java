/*
 * Binds the single filter image view by id into the activity and clears it again on unbind.
 */
package com.drarerix.camera.activity.filterable;

import android.view.View;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;
import com.seu.magicfilter.widget.MagicImageView;

public class ImageFilterActivity_ViewBinding implements Unbinder {
    private ImageFilterActivity target;

    public ImageFilterActivity_ViewBinding(ImageFilterActivity target, View source) {
        this.target = target;

        target.mMagicImageView = Utils.findRequiredViewAsType(source, R.id.gz, "field 'mMagicImageView'", MagicImageView.class);
    }

    @Override
    public void unbind() {
        ImageFilterActivity target = this.target;
        // Guards against a second unbind, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicImageView = null;
    }
}
