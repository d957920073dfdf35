package com.dravorio;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

/**
 * A screen that shows the installed sticker packages a StickerPresenter loads.
 */
public interface StickerView {
    void showError();

    void showLoading();

    void showStickers(List<StickerItem> stickers);
}
