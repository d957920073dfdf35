/*
 * ButterKnife binding for StickerManagerActivity: the constructor finds five required views by id
 * and stores them in the activity's fields, and unbind sets those fields back to null.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aoey.beauty.selfie.camera.R;
import butterknife.internal.Utils;

public class StickerManagerActivity_ViewBinding implements Unbinder {
    private StickerManagerActivity target;

    /**
     * A missing or wrongly typed view throws from the lookup, leaving the later fields unset.
     */
    public StickerManagerActivity_ViewBinding(StickerManagerActivity target, View source) {
        this.target = target;

        target.rvStickerManager = Utils.findRequiredViewAsType(source, R.id.ip, "field 'rvStickerManager'", RecyclerView.class);
        target.rlStickerMange = Utils.findRequiredViewAsType(source, R.id.lk, "field 'rlStickerMange'", RelativeLayout.class);
        target.tvStickerManage = Utils.findRequiredViewAsType(source, R.id.ll, "field 'tvStickerManage'", TextView.class);
        target.tvToolbarName = Utils.findRequiredViewAsType(source, R.id.lj, "field 'tvToolbarName'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerManagerActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.rvStickerManager = null;
        t.rlStickerMange = null;
        t.tvStickerManage = null;
        t.tvToolbarName = null;
        t.ivBack = null;
    }
}
