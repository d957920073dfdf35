/*
 * A StaggeredGridLayoutManager whose smooth scrolls run through SpeedSmoothScroller instead of the
 * default scroller, and which exposes a scroll speed factor through a static accessor.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.dravorio.SpeedSmoothScroller;

public class MyStaggerGrildLayoutManger extends StaggeredGridLayoutManager{
    /**
     * Starts at 1.0, and nothing in this class changes it.
     */
    private float scrollSpeed = 1.0F;

    public MyStaggerGrildLayoutManger(Context context, int spanCount, int orientation) {
        // The context argument is not passed on; only span count and orientation reach the
        // superclass.
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(this,recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    public static float getScrollSpeed(MyStaggerGrildLayoutManger layoutManager){
        return layoutManager.scrollSpeed;
    }
}
