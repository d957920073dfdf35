/*
 * A bottom-bar item that inflates an icon and a label into itself and attaches IconTouchListener
 * and LabelTouchListener, each of which receives this view. dispatchTouchEvent passes on only the
 * finger-up event, and only to whichever child's rectangle contains it. setOnBottomClickListener
 * stores the listener in the public clickListener field.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.EditMode;
import com.dravorio.IconTouchListener;
import com.dravorio.LabelTouchListener;
import com.dravorio.OnBottomClickListener;

public class AdjustBottomView extends RelativeLayout {

    private ImageView iconView;
    private TextView labelView;
    private RelativeLayout container;

    public OnBottomClickListener clickListener = null;


    public AdjustBottomView(Context context) {
        this(context, null);
    }

    public AdjustBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Because this view is given as the root, the layout is attached to it and inflate returns
     * this view, so the lookups search its own children.
     */
    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.gk, this);
        iconView = rootView.findViewById(R.id.a0e);
        labelView = rootView.findViewById(R.id.vc);
        container = rootView.findViewById(R.id.a0d);
        iconView.setOnTouchListener(new IconTouchListener(this));
        labelView.setOnTouchListener(new LabelTouchListener(this));
    }

    /**
     * Down and move events never reach the children but still report as consumed, so the parent
     * keeps routing the gesture here. An up that misses both rectangles is also consumed. The icon
     * is tested before the label: with the icon spanning 0..48 on both axes, an up at (10, 10)
     * goes to iconView. The rectangles use each child's getLeft/getTop/getRight/getBottom.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consume = true;

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // forward the release to whichever child lies under the touch point
                int curX = (int) ev.getX();
                int curY = (int) ev.getY();
                Region iconR = new Region(iconView.getLeft(), iconView.getTop(), iconView.getRight(), iconView.getBottom());
                Region lableR = new Region(labelView.getLeft(), labelView.getTop(), labelView.getRight(), labelView.getBottom());
                if (iconR.contains(curX, curY)) {
                   consume = iconView.dispatchTouchEvent(ev);
                } else if (lableR.contains(curX, curY)) {
                    consume = labelView.dispatchTouchEvent(ev);
                }
                break;
            default:
                break;
        }
        return consume;
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setFunctionType(EditMode type) {
    }

    public void setOnBottomClickListener(OnBottomClickListener listener) {
        clickListener = listener;
    }
}
