/*
 * A read-only holder for the store home's answer. Its private fields have no setters, so they can
 * only be filled reflectively, as by a JSON parser; otherwise the getters return null.
 */
package com.drarerix.camera.beans.store;

import java.util.List;

/**
 * The store home's answer: its banners and recommended items.
 */
public class StoreHomeBean {

    private List<StoreItemBean> banners;
    private List<StoreItemBean> recommended;

    public List<StoreItemBean> getBanners() {
        return banners;
    }

    public List<StoreItemBean> getRecommended() {
        return recommended;
    }
}
