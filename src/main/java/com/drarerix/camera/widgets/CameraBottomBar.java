/*
 * Inflates the camera's bottom controls into itself and exposes the individual views as public
 * fields for other code to wire up. Only the settings and collage buttons get their click handlers
 * here. The panel container holds the filter, sticker and text groups, and showPanel makes exactly
 * one of them visible. refresh rebuilds the sticker list from the installed packages and fills the
 * filters and fonts; release empties the sticker list again.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.EditProxy;
import com.dravorio.FilterProvider;
import com.dravorio.StickerPresenter;
import com.dravorio.StickerSelectType;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;
import com.drarerix.camera.widgets.setting.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's controls: a panel (filters, stickers or text tools, one at a time), the zoom bar
 * and the button row (flash, switch, filter, sticker, shutter, effect, store, settings, collage).
 */
public class CameraBottomBar extends LinearLayout {

    public ImageView flashButton;
    public View switchCameraButton;
    public View captureButton;
    public View stickerButton;
    public View filterButton;
    public View effectButton;
    public View mallButton;
    public FilterHorizentationGroup filterView;
    public StickerListView bottomItems;
    public TextHorizontalGroup textIcon;
    public ZoomBar zoomBar;
    private ViewGroup panel;
    private EditProxy mProxy;

    public CameraBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout's children are attached under this view, which stacks them top to bottom.
        inflate(context, R.layout.camera_bottom_bar, this);
        panel = findViewById(R.id.cam_panel);
        filterView = findViewById(R.id.cam_filters);
        bottomItems = findViewById(R.id.cam_stickers);
        textIcon = findViewById(R.id.cam_text);
        zoomBar = findViewById(R.id.cam_zoom);
        flashButton = findViewById(R.id.cam_flash);
        switchCameraButton = findViewById(R.id.cam_switch);
        captureButton = findViewById(R.id.cam_capture);
        stickerButton = findViewById(R.id.cam_sticker);
        filterButton = findViewById(R.id.cam_filter);
        effectButton = findViewById(R.id.cam_effect);
        mallButton = findViewById(R.id.cam_mall);
        findViewById(R.id.cam_settings).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), SettingsActivity.class));
            }
        });
        findViewById(R.id.cam_collage).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker in collage mode, which collects several photos and hands them
                // to SimplePosterActivity.
                PhotoSelectActivity.launch(getContext(), PhotoSelectActivity.FROM_COLLAGE);
            }
        });
    }

    public void setmProxy(EditProxy proxy) {
        mProxy = proxy;
    }

    /** Shows the panel with only the given group in it. */
    public void showPanel(View group) {
        // Every panel child other than group is hidden. A view that isn't a panel child hides all
        // of them and still opens the now empty panel.
        for (int i = 0; i < panel.getChildCount(); i++) {
            panel.getChildAt(i).setVisibility(panel.getChildAt(i) == group ? VISIBLE : GONE);
        }
        setPanelVisible(true);
    }

    public void setPanelVisible(boolean visible) {
        panel.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Closes the panel and zooms out. */
    public void reset() {
        setPanelVisible(false);
        zoomBar.setZoom(1f);
    }

    /** Fills the filter group; a reload starts it again from its list. */
    public void setUpFilterGroup(boolean reload) {
        // Without reload, filters are set only while the group is still empty, so repeated calls
        // keep the existing filter views. reload forces a fresh list from FilterProvider.
        if (reload || filterView.getChildCount() == 0) {
            filterView.setFilters(FilterProvider.getFilters(getContext()));
        }
    }

    public void resetSelection() {
        filterView.resetSelection();
    }

    /**
     * Reloads the sticker panel (the installed packages in their order, then the store and the
     * manager), the filters and the text tool's fonts.
     */
    public void refresh() {
        // The installed list is copied so that appending the extra cells leaves the list from
        // StickerPresenter unchanged.
        List<StickerItem> items = new ArrayList<>(StickerPresenter.installed());
        items.add(new StickerItem(StickerSelectType.STORE));
        items.add(new StickerItem(StickerSelectType.SETTINGS));
        bottomItems.setData(items);
        // false here, so filters already shown are not rebuilt on each refresh.
        setUpFilterGroup(false);
        textIcon.loadFonts();
    }

    public void release() {
        // An empty list rather than null drops every cell, the store and settings entries
        // included.
        bottomItems.setData(new ArrayList<StickerItem>());
    }
}
