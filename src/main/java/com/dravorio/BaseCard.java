/*
 * A card on the result page whose view is built lazily. The first getView calls createView, binds
 * the annotated fields with ButterKnife, then calls bindViews, and every later call returns the
 * same view.
 */
package com.dravorio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * A result-page card: its view is made on the first getView, bound, then wired by bindViews.
 */
public abstract class BaseCard<T> {

    public final Context context;
    public final T data;
    protected View rootView;
    protected ImageView closeButton;
    protected ImageView shareButton;
    protected ImageView moreButton;
    protected ImageView shareIconButton;

    public BaseCard(Context context, T data) {
        this.context = context;
        this.data = data;
    }

    public View getView(ViewGroup parent) {
        // createView must assign rootView, because binding and the return both use it; later calls
        // skip all setup and ignore parent.
        if (rootView == null) {
            createView(parent);
            ButterKnife.bind(this, rootView);
            // Runs after ButterKnife.bind, so the bound fields are already set when the subclass
            // wires them.
            bindViews();
        }
        return rootView;
    }

    protected abstract void createView(ViewGroup parent);

    public abstract void bindViews();

    protected abstract void release();
}
