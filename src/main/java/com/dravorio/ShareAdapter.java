/*
 * Adapts an array of ResolveInfo objects, typed as Object, for an adapter view. Each row loads the
 * app's icon and label from the package manager, and tapping the row passes that ResolveInfo to
 * the callback. The position doubles as the item id.
 */
package com.dravorio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;

/**
 * The apps of the share chooser (ResolveInfo items): icon and label; a tap picks one.
 */
public class ShareAdapter extends BaseAdapter {

    private final Context context;
    private final Object[] resolves;
    private ShareAdapterCallback callback;

    public ShareAdapter(Context context, Object[] resolves) {
        this.context = context;
        this.resolves = resolves;
    }

    public void setCallback(ShareAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return resolves.length;
    }

    @Override
    public Object getItem(int position) {
        return resolves[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when possible. The click listener is replaced on every bind, so a
        // recycled row reports its new app.
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.share_item, parent, false);
        // Every entry must be a ResolveInfo, or this cast fails.
        final ResolveInfo info = (ResolveInfo) resolves[position];
        // loadIcon and loadLabel run on every bind, on the thread that calls getView.
        PackageManager manager = context.getPackageManager();
        ((ImageView) view.findViewById(R.id.share_item_icon)).setImageDrawable(info.loadIcon(manager));
        ((TextView) view.findViewById(R.id.share_item_label)).setText(info.loadLabel(manager));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCallback must have been called before the first tap, because callback is used
                // here without a check.
                callback.onItemClick(info);
            }
        });
        return view;
    }
}
