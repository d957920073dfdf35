/*
 * Inflates a bottom bar that swaps between a content row (icon plus button label) and a progress
 * row whose fill image is widened to match download progress. setStatus chooses which row is
 * visible, and for the not-started and finished states it also resets the label, its text size and
 * the download icon. setProgressPercent and setProgressRatio size the fill against this view's own
 * width and write a formatted progress label. Taps on the whole view or on its action text go to
 * ViewClickListener instances, which can reach the registered ProgressBarListener through the
 * static getProgressBarListener accessor.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.DownloadStatus;
import com.dravorio.ProgressBarListener;
import com.dravorio.ViewClickListener;

public class DownLoadBottomProgressView extends LinearLayout {

    /**
     * Starts as NOT_START, and only setStatus changes it; until setStatus is first called, the
     * rows keep the visibility set in the layout file.
     */
    private DownloadStatus status = DownloadStatus.NOT_START;
    private LinearLayout contentLayout;
    private RelativeLayout progressLayout;

    private TextView actionText, progressText;
    private ImageView progressFill, downloadIcon, startIcon;
    private TextView buttonText;
    private ProgressBarListener progressBarListener;

    public DownLoadBottomProgressView(Context context) {
        this(context, null);
    }

    public DownLoadBottomProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownLoadBottomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so every findViewById call below must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.fg, this);
        contentLayout = findViewById(R.id.w3);
        progressLayout = findViewById(R.id.w6);
        startIcon = findViewById(R.id.w8);
        actionText = findViewById(R.id.w_);
        progressText = findViewById(R.id.w9);
        progressFill = findViewById(R.id.w7);
        downloadIcon = findViewById(R.id.w4);
        buttonText = findViewById(R.id.w5);
        // The action text and the whole view each get their own ViewClickListener built from this
        // view.
        actionText.setOnClickListener(new ViewClickListener(this));
        setOnClickListener(new ViewClickListener(this));
    }

    // Accessor used by the click listener classes.
    public static ProgressBarListener getProgressBarListener(DownLoadBottomProgressView view) {
        return view.progressBarListener;
    }

    public void showDownloadIcon() {
        downloadIcon.setVisibility(VISIBLE);
    }

    public void setOnClickProgressBarListener(ProgressBarListener listener) {
        this.progressBarListener = listener;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
        // PAUSE only swaps the rows back and keeps whatever label, text size and icon visibility
        // the previous state left; STARTING resets the fill to zero width through
        // setProgressPercent.
        switch (this.status) {
            case NOT_START:
                contentLayout.setVisibility(VISIBLE);
                progressLayout.setVisibility(GONE);
                downloadIcon.setVisibility(VISIBLE);
                buttonText.setText(R.string.ji);
                buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
            case STARTING:
                contentLayout.setVisibility(GONE);
                progressLayout.setVisibility(VISIBLE);
                setProgressPercent(0);
                break;
            case PAUSE:
                contentLayout.setVisibility(VISIBLE);
                progressLayout.setVisibility(GONE);
                break;
            case FINISH:
                contentLayout.setVisibility(VISIBLE);
                progressLayout.setVisibility(GONE);
                downloadIcon.setVisibility(GONE);
                buttonText.setText(R.string.jc);
                buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
        }
    }

    public void hideDownloadIcon() {
        downloadIcon.setVisibility(GONE);
    }

    public void setProgressPercent(float progressPercent) {
        // The fill is a percentage of this view's own width: at 400 px and 37.5 it is (int)(400 *
        // 37.5 / 100) = 150 px; before layout getWidth() is 0, so the fill stays empty.
        int width = (int) (getWidth() * progressPercent / 100);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressFill.getLayoutParams();
        layoutParams.width = width;
        // The fill height is set to the whole view's current height on every update.
        layoutParams.height = getHeight();
        // The percentage is truncated to an int before formatting, so 37.9 is shown as 37%.
        progressText.setText(getContext().getString(R.string.j5, (int) progressPercent + "%"));
        progressFill.setLayoutParams(layoutParams);
        progressFill.invalidate();
    }

    public void setProgressRatio(int current, int total) {
        // Integer arithmetic multiplies before dividing, so 3 of 8 at 400 px gives 1200 / 8 = 150
        // px; total must be nonzero or the division throws ArithmeticException.
        int width = getWidth() * current / total;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressFill.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = getHeight();
        // The label shows the raw counts, such as 3/8, through the same format resource as the
        // percentage label.
        progressText.setText(getContext().getString(R.string.j5, current + "/" + total));
        progressFill.setLayoutParams(layoutParams);
        progressFill.invalidate();
    }

    public void setButtonLabel(String action) {
        buttonText.setText(action);
    }

    public void setDownLoadIconRes(int res) {
        downloadIcon.setImageResource(res);
    }

    public void setButtonText(String buttonText) {
        this.buttonText.setText(buttonText);
    }

    public String getButtonText() {
        // Returns null instead of throwing when the label view is null.
        return this.buttonText != null ? this.buttonText.getText().toString() : null;
    }

}
