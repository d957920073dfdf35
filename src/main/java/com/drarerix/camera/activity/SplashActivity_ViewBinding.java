/*
 * ButterKnife binding for SplashActivity that fills its two fields and attaches listener objects
 * to the two button views named in its OnClick annotation. It keeps those views so that unbind can
 * detach the listeners.
 */
package com.drarerix.camera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.FirstButtonListener;
import com.dravorio.SecondButtonListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View firstButton;
    private View secondButton;

    /**
     * Each listener is built with both this binding and the target, and a missing view makes the
     * required lookup throw.
     */
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.rlGuide = Utils.findRequiredViewAsType(source, R.id.hl, "field 'rlGuide'", RelativeLayout.class);
        target.topImg = Utils.findRequiredViewAsType(source, R.id.hn, "field 'topImg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ho, "method 'onClick'");
        firstButton = view;
        view.setOnClickListener(new FirstButtonListener(this,target));
        view = Utils.findRequiredView(source, R.id.hq, "method 'onClick'");
        secondButton = view;
        view.setOnClickListener(new SecondButtonListener(this,target));
    }

    @Override
    public void unbind() {
        SplashActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.rlGuide = null;
        t.topImg = null;

        firstButton.setOnClickListener(null);
        firstButton = null;
        secondButton.setOnClickListener(null);
        secondButton = null;
    }
}
