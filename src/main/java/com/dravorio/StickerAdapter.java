/*
 * Lists the installed sticker packages in the sticker manager, and each row has an icon, a name
 * and one action button. The mode decides what the action does. Null hides the button. DELETE
 * removes the package folder and its zip. Any other mode moves the package to the front, both here
 * and in the saved order through StickerPresenter.moveToTop. setData replaces all rows, and every
 * change redraws the whole list.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The sticker manager's rows: each installed package with one action, by mode: DELETE removes
 * the package from storage and the list, MOVETOP puts it first in the sticker panel's order.
 */
public class StickerAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private final Context context;
    private final List<StickerItem> items = new ArrayList<>();
    /**
     * Null until setMode is called, and while it is null the action button is hidden on every row.
     */
    private EditMode mode;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    public EditMode getMode() {
        return mode;
    }

    public void setMode(EditMode mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setData(List<StickerItem> stickers) {
        items.clear();
        items.addAll(stickers);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_manage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The icon is decoded from basePath/<id>/<icon> on every bind, on the calling thread.
        StickerItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.manage_icon)).setImageBitmap(BitmapFactory.decodeFile(
                StickerStorage.basePath + File.separator + item.getId() + File.separator + item.getIcon()));
        ((TextView) holder.itemView.findViewById(R.id.manage_name)).setText(item.getName());
        TextView action = holder.itemView.findViewById(R.id.manage_action);
        action.setVisibility(mode == null ? View.GONE : View.VISIBLE);
        // Any mode other than DELETE, null included, gets the ix text.
        action.setText(mode == EditMode.DELETE ? R.string.iy : R.string.ix);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because rows
                // shift after a removal or a move to the top.
                onAction(holder.getAdapterPosition());
            }
        });
    }

    private void onAction(int position) {
        // The item is always taken out first; every mode except DELETE puts it back at index 0.
        StickerItem item = items.remove(position);
        if (mode == EditMode.DELETE) {
            FileUtil.delete(new File(StickerStorage.basePath, item.getId()));
            new File(FileUtil.getFilePath("sticker/" + item.getId() + ".zip")).delete();
        } else {
            items.add(0, item);
            StickerPresenter.moveToTop(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
