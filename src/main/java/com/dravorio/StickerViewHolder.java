/*
 * Recycler row holder for a sticker list. bind hides the recommend-only icons, then dispatches on
 * the item's select type to one bind method. Each of those sets the thumbnail, name, progress ring
 * and check mark for its kind. updateTag records in the thumbnail's tag which item the row shows,
 * and bindRecommend reads that tag to skip reloading the same remote thumbnail when a row is
 * rebound.
 */
package com.dravorio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.RingProgressBar;

import java.io.File;

/**
 * Binds one StickerItem into a recycled row. Views a bind method does not touch keep the state of
 * the item bound before, but for the recommend's download and ad icons, which every bind hides
 * first.
 */
public class StickerViewHolder extends RecyclerView.ViewHolder {

  private final Context context;
  private final View itemView;

  ImageView thumbView;

  TextView nameView;

  ImageView downloadView;

  ImageView adView;

  View checkView;

  private final RingProgressBar progressBar;

  /**
   * Looks up every child once; each later bind relies on the layout containing all six ids.
   */
  public StickerViewHolder(View itemView, Context context) {
    super(itemView);
    this.itemView = itemView;
    this.context = context;
    thumbView = itemView.findViewById(R.id.u6);
    nameView = itemView.findViewById(R.id.tn);
    downloadView = itemView.findViewById(R.id.u9);
    adView = itemView.findViewById(R.id.u8);
    checkView = itemView.findViewById(R.id.u7);
    progressBar = itemView.findViewById(R.id.tp);
  }

  /**
   * Uses a fixed icon and label; the check mark follows the item's selection.
   */
  private void bindSearch(StickerItem item) {
    thumbView.setImageResource(R.drawable.tc);
    updateTag(item);
    int visibility = item.isSelected() ? View.VISIBLE : View.GONE;
    checkView.setVisibility(visibility);
    progressBar.setVisibility(View.GONE);
    nameView.setText(R.string.j0);
  }

  /**
   * Same pattern as the search entry, with its own icon and label.
   */
  private void bindCommon(StickerItem item) {
    thumbView.setImageResource(R.drawable.oa);
    updateTag(item);
    int visibility = item.isSelected() ? View.VISIBLE : View.GONE;
    checkView.setVisibility(visibility);
    progressBar.setVisibility(View.GONE);
    nameView.setText(R.string.iw);
  }

  /**
   * The store entry never shows a check mark.
   */
  private void bindStore(StickerItem item) {
    nameView.setText(R.string.iz);
    progressBar.setVisibility(View.GONE);
    thumbView.setImageResource(R.drawable.tg);
    updateTag(item);
    checkView.setVisibility(View.GONE);
  }

  private void updateTag(StickerItem item) {
    // A recommend is keyed by its id as text (id 42 gives "42"); any other item is keyed by its
    // name.
    String tag = item.getRecommend() == null ? item.getName() : item.getRecommend().getId() + "";
    thumbView.setTag(R.id.a6, tag);
  }

  private void bindRecommend(StickerItem item) {
    // Shown up front; the state branches below may hide it again, and a state other than 1, 2 or 3
    // leaves it showing.
    progressBar.setVisibility(View.VISIBLE);

    String curTag = (item.getRecommend().getId() + "");
    // Starts a load only when the row does not already show this recommend, so rebinding the same
    // recommend keeps the thumbnail without a new request.
    if (!curTag.equals(thumbView.getTag(R.id.a6))) {
      // Caches on disk in all forms and in memory; dontAnimate, applied after crossFade, turns the
      // fade off.
      Glide.with(thumbView.getContext())
        .load(item.getRecommend().getStickerThumbnailUrl(1))
        .crossFade()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .skipMemoryCache(false)
        .into(thumbView);

      // The tag is set as soon as the load starts, so a second bind before it finishes still skips
      // the load.
      updateTag(item);
    }

    if (item.isLoadingAd()) {
      adView.setVisibility(View.VISIBLE);
    } else {
      adView.setVisibility(View.GONE);
    }
    nameView.setText(item.getRecommend().getName());
    downloadView.setImageResource(R.drawable.tv);

    // Download state 1 shows the progress ring, 3 the download button, 2 neither
    if (item.getDownloadState() == 1) {
      progressBar.setDownloadState(item.getDownloadState());
      progressBar.setProgress(item.getProgress());
      progressBar.setVisibility(View.VISIBLE);
      downloadView.setVisibility(View.GONE);
    } else if (item.getDownloadState() == 3) {
      progressBar.setDownloadState(item.getDownloadState());
      downloadView.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
    } else if (item.getDownloadState() == 2) {
      progressBar.setVisibility(View.GONE);
      downloadView.setVisibility(View.GONE);
    }

    // The check mark shows only when the state is 2 and the item is selected.
    int visibility = item.getDownloadState() == 2 && item.isSelected()
        ? View.VISIBLE : View.GONE;
    checkView.setVisibility(visibility);
  }

  private void bindSettings(StickerItem item) {
    thumbView.setImageResource(R.drawable.ob);
    updateTag(item);
    checkView.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
    nameView.setText(R.string.j1);
  }

  /**
   * Decodes the icon synchronously from basePath/id/icon; a missing file yields null and an empty
   * thumbnail.
   */
  private void bindSticker(StickerItem item) {
    nameView.setText(item.getName());
    progressBar.setVisibility(View.GONE);
    Bitmap bitmap = BitmapFactory.decodeFile(
      StickerStorage.basePath + File.separator + item.getId() + File.separator + item.getIcon());
    thumbView.setImageBitmap(bitmap);
    updateTag(item);
    int visibility = item.isSelected() ? View.VISIBLE : View.GONE;
    checkView.setVisibility(visibility);
  }

  public void bind(StickerItem item) {
    // A null item leaves the row exactly as it was.
    if (item == null) {
      return;
    }
    // Only a recommend shows these; a row recycled from one must not keep them.
    downloadView.setVisibility(View.GONE);
    adView.setVisibility(View.GONE);

    // There is no default branch, so a select type not listed here runs no bind method.
    switch (item.getStickerSelectType()) {
      case STORE:
        bindStore(item);
        break;
      case SEARCH:
        bindSearch(item);
        break;
      case STICKER:
        bindSticker(item);
        break;
      case SETTINGS:
        bindSettings(item);
        break;
      case COMMON:
        bindCommon(item);
        break;
      case RECOMMEND:
        bindRecommend(item);
        break;
    }
  }
}
