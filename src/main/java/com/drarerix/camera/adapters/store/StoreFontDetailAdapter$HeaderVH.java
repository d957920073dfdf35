package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseViewHolder;
import com.drarerix.camera.beans.store.StoreItemBean;

class StoreFontDetailAdapter$HeaderVH extends BaseViewHolder {
    @BindView(R.id.ui)
    TextView mTvFontName;

    @BindView(R.id.uj)
    TextView mTvFontDescribe;

    public StoreFontDetailAdapter$HeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * item is never null here, because the adapter creates no rows until an item is set. Fills the
     * name and describe text views.
     */
    public void bind(StoreItemBean item) {
        mTvFontName.setText(item.getName());
        mTvFontDescribe.setText(item.getContext());
    }
}
