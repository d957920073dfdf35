/*
 * Shows a finished photo as a result card with a progress view, a share bar, and close, share,
 * more and share-icon buttons, and sends the image file at data.path to other apps. bindViews
 * works on the layout that createView inflated: it decodes the photo, wires listener objects that
 * each receive this card, and posts handler message 4. startProgressAnimation runs at most once
 * per card and posts messages 1 and 2 to ProgressHandlerCallback. Sharing goes either through
 * showShareChooser, which lists activities in a ShareDialog, or through shareToPackage, which ends
 * in shareToActivity; both first record an analytics event with trackShareSource.
 */
package com.drarerix.camera.resultpage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AnimateValueListener;
import com.dravorio.AnimateValueUpdateListener;
import com.dravorio.BaseCard;
import com.dravorio.CardData;
import com.dravorio.CloseClickListener;
import com.dravorio.EventTracker;
import com.dravorio.FadeInListener;
import com.dravorio.FadeInUpdateListener;
import com.dravorio.MoreClickListener;
import com.dravorio.PhotoClickListener;
import com.dravorio.ProcessStateListener;
import com.dravorio.ProgressHandlerCallback;
import com.dravorio.ProgressUpdateListener;
import com.dravorio.RotateAnimationListener;
import com.dravorio.RotateUpdateListener;
import com.dravorio.ShareAdapter;
import com.dravorio.ShareAdapterCallback;
import com.dravorio.ShareClickListener;
import com.dravorio.ShareDialog;
import com.dravorio.ShareDialogCallback;
import com.dravorio.ShareIconClickListener;
import com.dravorio.ToastUtils;
import com.drarerix.camera.widgets.CompleteProcessView;

import java.io.File;
import java.util.List;

import app.AppContextProvider;

public class PhotoCard extends BaseCard<CardData> {

    /**
     * Bound here for PhotoCard_ViewBinding, but bindViews also assigns these four fields with
     * findViewById on the same ids, so the card works without that binding as long as createView
     * ran first.
     */
    @BindView(R.id.vb)
    public CompleteProcessView process;
    @BindView(R.id.v9)
    public RelativeLayout shareBar;

    @BindView(R.id.v_)
    public ImageView firstCicle;
    @BindView(R.id.va)
    public ImageView secendCircle;

    public View maskView;

    ImageView photoView;

    /**
     * Guards startProgressAnimation so the 2.5 s progress run and its handler messages start at
     * most once per card; nothing shown resets it.
     */
    boolean animationStarted = false;

    /**
     * Starts at 0; the progress animator runs from 0 to 100, and its update listener receives this
     * card.
     */
    public float progress = 0.0f;

    /**
     * Handler(Callback) binds to the constructing thread's Looper and throws if there is none, so
     * a card must be built on a Looper thread, normally the main thread.
     */
    public Handler handler = new Handler(new ProgressHandlerCallback(this));
    /**
     * Selects the analytics event in trackShareSource: 0 for the editor, 1 for collage, and any
     * other value records nothing.
     */
    private int sourceType ;

    public PhotoCard(Context context, CardData data, int sourceType) {
        super(context, data);
        this.sourceType = sourceType;
    }

    /**
     * Records the share event, then fills a ShareDialog with one adapter entry per activity found
     * by queryShareActivities. The dialog and adapter callbacks both receive this card and the
     * dialog. If no activity matches, the dialog still shows, with no entries.
     */
    private void showShareChooser() {
        trackShareSource();
        List<ResolveInfo> allResolves = queryShareActivities();
        ShareDialog dialog = new ShareDialog(context);
        dialog.setCallback(new ShareDialogCallback(this, dialog));
        ShareAdapter adapter = new ShareAdapter(context, allResolves.toArray());
        adapter.setCallback(new ShareAdapterCallback(this, dialog));
        dialog.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        dialog.show();
    }


    private void shareToActivity(ResolveInfo info) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setClassName(
                info.activityInfo.packageName,
                info.activityInfo.name
        );
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(data.path)));
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        shareIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Any Throwable from startActivity, such as ActivityNotFoundException, is only printed, so
        // the user sees no error.
        try {
            context.startActivity(shareIntent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Static entry point that lets other classes reach the private showShareChooser.
     */
    public static void openShareChooser(PhotoCard photoCard) {
        photoCard.showShareChooser();
    }

    public static void shareVia(PhotoCard photoCard, ResolveInfo resolveInfo) {
        photoCard.shareToActivity(resolveInfo);
    }

    public static void shareToPackage(PhotoCard photoCard, String packageName) {
        photoCard.shareToPackage(packageName);
    }

    /**
     * getLaunchIntentForPackage serves only as a check that the package is installed with a
     * launcher entry; when it returns null, a toast shows string resource ca. Otherwise the first
     * image/jpeg send activity whose lower-cased package name starts with packageName receives the
     * photo; for example, packageName abc matches abc.lite. If no activity matches, nothing
     * happens.
     */
    private void shareToPackage(String packageName) {

        trackShareSource();
        PackageManager packageManager = context.getPackageManager();
        Intent probableIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (probableIntent != null) {
            List<ResolveInfo> allResolves = queryShareActivities();
            for (ResolveInfo info : allResolves) {
                if (info.activityInfo.packageName.toLowerCase().startsWith(packageName)) {
                    shareToActivity(info);
                    break;
                }
            }
        } else {
            ToastUtils.show(context, context.getString(R.string.ca));
        }
    }

    /**
     * PackageManager returns every activity that accepts ACTION_SEND with type image/jpeg; when
     * none do, the list is empty.
     */
    private List<ResolveInfo> queryShareActivities() {
        PackageManager manager = context.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        return manager.queryIntentActivities(shareIntent, 0);
    }


    public void finishProcess() {
        process.complete();
    }

    /**
     * Drives progress from 0 to 100 linearly over 2500 ms; message 1 is sent at once and message 2
     * after 300 ms.
     */
    public void startProgressAnimation() {
        if (!animationStarted) {
            animationStarted = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 100);
            valueAnimator.setDuration(2500);
            valueAnimator.setInterpolator(new LinearInterpolator());

            valueAnimator.addUpdateListener(new ProgressUpdateListener(this));

            valueAnimator.start();
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessageDelayed(2, 300);
        }
    }

    /**
     * Spins from 0 to 360 over 400 ms with the default interpolator. Unlike startProgressAnimation
     * it has no guard, so each call starts a separate animator.
     */
    public void startRotateAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 360);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new RotateUpdateListener(this));
        valueAnimator.addListener(new RotateAnimationListener(this));
        valueAnimator.start();
    }

    @Override
    protected void release() {

    }

    /**
     * Inflates with the application context and a null root, so the layout root's layout_ params
     * are dropped and parent is unused; bindViews relies on the rootView set here.
     */
    @Override
    protected void createView(ViewGroup parent) {
        rootView = LayoutInflater.from(AppContextProvider.getInstance()).inflate(R.layout.f5, null);
    }

    /**
     * sourceType 0 records editor_result_share and 1 records collage_result_share, each with an
     * empty second argument.
     */
    public void trackShareSource() {
        if (sourceType != -1) {
            switch (sourceType) {
                case 0:
                    EventTracker.getInstance().trackEvent("editor_result_share", "");
                    break;
                case 1:
                    EventTracker.getInstance().trackEvent("collage_result_share", "");
                default:
                    break;
            }
        }
    }

    /**
     * Must run after createView, because every lookup goes through rootView.
     */
    @Override
    public void bindViews() {
        photoView = rootView.findViewById(R.id.v7);
        process = rootView.findViewById(R.id.vb);
        shareBar = rootView.findViewById(R.id.v9);
        maskView = rootView.findViewById(R.id.vc);

        firstCicle = rootView.findViewById(R.id.v_);
        secendCircle = rootView.findViewById(R.id.va);
        // Both circle views start hidden regardless of their layout XML.
        firstCicle.setVisibility(View.INVISIBLE);
        secendCircle.setVisibility(View.INVISIBLE);

        // A null or empty path skips decoding and leaves photoView blank. decodeFile loads the
        // image at full size and returns null for an unreadable file, which setImageBitmap accepts
        // by showing nothing.
        if (!TextUtils.isEmpty(data.path)) {
            Bitmap processBitmap = BitmapFactory.decodeFile(data.path);
            photoView.setImageBitmap(processBitmap);
        }

        closeButton = rootView.findViewById(R.id.ve);
        closeButton.setOnClickListener(new CloseClickListener(this));

        shareButton = rootView.findViewById(R.id.vg);
        shareButton.setOnClickListener(new ShareClickListener(this));

        moreButton = rootView.findViewById(R.id.vf);
        moreButton.setOnClickListener(new MoreClickListener(this));

        shareIconButton = rootView.findViewById(R.id.vh);
        shareIconButton.setOnClickListener(new ShareIconClickListener(this));

        // ProcessStateListener receives state callbacks from the same CompleteProcessView that
        // finishProcess completes.
        process.setmIProcessState(new ProcessStateListener(this));

        // Message 4 reaches ProgressHandlerCallback 300 ms after binding.
        handler.sendEmptyMessageDelayed(4, 300);

        photoView.setOnClickListener(new PhotoClickListener(this));
    }

    /**
     * Animates from 0 to 1 linearly over 500 ms; FadeInUpdateListener gets each value together
     * with toView, and FadeInListener gets the start and end events.
     */
    public void fadeIn(final View toView) {
        ValueAnimator valueAnimatorProgress = ValueAnimator.ofFloat(0, 1);
        valueAnimatorProgress.setDuration(500);
        valueAnimatorProgress.setInterpolator(new LinearInterpolator());

        valueAnimatorProgress.addUpdateListener(new FadeInUpdateListener(this, toView));
        valueAnimatorProgress.addListener(new FadeInListener(this, toView));
        valueAnimatorProgress.start();
    }

    /**
     * The int bounds are widened to float, so the update listener also receives the values between
     * them, such as 0.5 on the way from 0 to 1.
     */
    public void animateValue(final View toView, int from, int to) {
        // Animates the value over 400 ms with the default interpolator.
        ValueAnimator valueAnimatorProgress = ValueAnimator.ofFloat(from, to);
        valueAnimatorProgress.setDuration(400L);

        valueAnimatorProgress.addUpdateListener(new AnimateValueUpdateListener(this, toView));
        valueAnimatorProgress.addListener(new AnimateValueListener(this));
        valueAnimatorProgress.start();
    }

    /**
     * Keyframes are 0, initY minus a tenth of the height, initY plus a tenth, then 0, played over
     * 400 ms after delay ms. The height division is integer, so height 205 with initY 0 gives 0,
     * -20, 20, 0. The run ends at 0, not initY, so any earlier offset is gone afterwards.
     */
    public void shakeView(View view, long delay) {
        float initY = view.getTranslationY();
        ObjectAnimator valueAnimatorProgress = ObjectAnimator.ofFloat(view, "translationY",
                0, initY - view.getHeight() / 10, initY + view.getHeight() / 10, 0);
        valueAnimatorProgress.setDuration(400);
        valueAnimatorProgress.setInterpolator(new LinearInterpolator());
        valueAnimatorProgress.setStartDelay(delay);

        valueAnimatorProgress.start();
    }


}
