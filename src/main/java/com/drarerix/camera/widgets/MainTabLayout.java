/*
 * Builds a two-tab bar of equal-width text labels in code. It colours the selected label white and
 * the other in a fixed unselected colour, and select(0) in the constructor starts on the first
 * tab.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.TabProxy;

/**
 * The camera screen's tab bar: the camera tab and the store tab; the selected one is white.
 */
public class MainTabLayout extends LinearLayout {

    public TextView firstTab;
    public TextView secondTab;
    private TabProxy mProxy;

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tabs are added in order, so firstTab is position 0 and secondTab is position 1 for
        // select().
        firstTab = addTab(R.string.tab_camera);
        secondTab = addTab(R.string.tab_store);
        select(0);
    }

    private TextView addTab(int text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the bar's width evenly between the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    public void setmProxy(TabProxy proxy) {
        mProxy = proxy;
    }

    public void select(int position) {
        // Any position other than 0 or 1 leaves both tabs in the unselected colour.
        firstTab.setTextColor(position == 0 ? 0xFFFFFFFF : 0xFF9E9E9E);
        secondTab.setTextColor(position == 1 ? 0xFFFFFFFF : 0xFF9E9E9E);
    }
}
