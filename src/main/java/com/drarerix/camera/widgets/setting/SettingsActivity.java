/*
 * Builds the settings screen. It binds rows, labels and switches, fills each with its current
 * stored value, and then attaches a separate listener object to each control, each built with this
 * activity. Static fields keep the style choice across instances, and onCreate copies defaultStyle
 * into selectedStyleIndex to pick the image shown from styleResources. A receiver for the "action"
 * broadcast is created in the constructor, registered in onCreate and unregistered in onDestroy,
 * so its registration lasts as long as the activity. Static getters give those listener classes
 * the views, the handler and the style table.
 */
package com.drarerix.camera.widgets.setting;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.AboutClickListener;
import com.dravorio.BaseActivity;
import com.dravorio.CameraSetting;
import com.dravorio.CameraSwitchListener;
import com.dravorio.EventTracker;
import com.dravorio.GridSetting;
import com.dravorio.GridSwitchListener;
import com.dravorio.HdrSetting;
import com.dravorio.HdrSwitchListener;
import com.dravorio.LanguageRowClickListener;
import com.dravorio.LanguageUtil;
import com.dravorio.LocationSetting;
import com.dravorio.LocationSwitchListener;
import com.dravorio.MirrorSetting;
import com.dravorio.MirrorSwitchListener;
import com.dravorio.PictureQualityUtil;
import com.dravorio.PreferenceUtil;
import com.dravorio.QualityRowClickListener;
import com.dravorio.SettingsActionReceiver;
import com.dravorio.SettingsBackClickListener;
import com.dravorio.SettingsHandler;
import com.dravorio.FeedbackRowClickListener;
import com.dravorio.RateRowClickListener;
import com.dravorio.ShareRowClickListener;
import com.dravorio.PrivacyRowClickListener;
import com.dravorio.ClearCacheRowClickListener;
import com.dravorio.RestoreDefaultsRowClickListener;
import com.dravorio.ShutterSetting;
import com.dravorio.ShutterSwitchListener;
import com.dravorio.SoundEffectCheckedListener;
import com.dravorio.StorageUtil;
import com.dravorio.StyleRowClickListener;
import com.dravorio.WatermarkSetting;
import com.dravorio.WatermarkSwitchListener;
import com.drarerix.camera.activity.filterable.CameraActivity;

import app.AppContextProvider;

public class SettingsActivity extends BaseActivity {
    /**
     * Index into styleResources for the image shown; onCreate overwrites it with defaultStyle
     * every time.
     */
    private static int selectedStyleIndex;
    /**
     * Starts at 1, the first entry of styleResources that is a real drawable; being static, it
     * keeps its value across activity instances.
     */
    private static int defaultStyle = 1;
    /**
     * Starts at 0; it is written only through setStoredStyle.
     */
    private static int storedStyle = 0;
    private SwitchCompat soundEffectSwitch;
    private Handler handler;
    /**
     * Compared with PictureQualityUtil.getQuality in bindViews; any value that equals neither 100
     * nor 60 falls through to the third label.
     */
    private final int highQuality;
    private final int mediumQuality;
    private final int lowQuality;
    private int pendingStyle;
    private int[] styleResources;
    private ImageView styleImage;
    private TextView qualityText;
    /**
     * The same key is read in bindViews to set the initial state of the sound switch.
     */
    private final String soundEffectPrefKey;
    private TextView storageText;
    private TextView languageText;
    private TextView aboutText;
    private SwitchCompat cameraSwitch;
    private SwitchCompat shutterSwitch;
    private SwitchCompat gridSwitch;
    private SwitchCompat mirrorSwitch;
    private SwitchCompat watermarkSwitch;
    private SwitchCompat locationSwitch;
    private SwitchCompat hdrSwitch;


    public static int getStoredStyle() {
        return storedStyle;
    }

    public static int getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Returns the value it assigned, in the same way as an assignment expression, and this holds
     * for setDefaultStyle too.
     */
    public static int setStoredStyle(final int style) {
        return storedStyle = style;
    }

    public static TextView getQualityText(final SettingsActivity settingsActivity) {
        return settingsActivity.qualityText;
    }

    public static Handler getHandler(final SettingsActivity settingsActivity) {
        return settingsActivity.handler;
    }

    public static int[] getStyleResources(final SettingsActivity settingsActivity) {
        return settingsActivity.styleResources;
    }

    public static ImageView getStyleImage(final SettingsActivity settingsActivity) {
        return settingsActivity.styleImage;
    }

    public static int setDefaultStyle(final int style) {
        return defaultStyle = style;
    }


    public static TextView getStorageText(final SettingsActivity settingsActivity) {
        return settingsActivity.storageText;
    }

    public SettingsActivity() {
        this.highQuality = 100;
        this.mediumQuality = 80;
        this.lowQuality = 60;
        this.pendingStyle = 0;
        this.soundEffectPrefKey = "pref_key_camera_sound_effects";
        // Index 0 holds 0 instead of a drawable, so the 19 styles sit at indexes 1 to 19;
        // setBackgroundResource(0) at index 0 removes the background.
        this.styleResources = new int[] { 0, R.drawable.py, R.drawable.q0, R.drawable.q2, R.drawable.q4, R.drawable.q6, R.drawable.q8, R.drawable.q_, R.drawable.qb, R.drawable.qf, R.drawable.qh,
                R.drawable.qj, R.drawable.ql, R.drawable.qn, R.drawable.qp, R.drawable.qs, R.drawable.qu, R.drawable.qw, R.drawable.qy, R.drawable.r0 };
        // The handler and the receiver are built here, before onCreate, so the receiver already
        // exists when onCreate registers it.
        this.handler = new SettingsHandler(this);
        this.actionReceiver = new SettingsActionReceiver(this);
    }

    /**
     * Must run after setContentView, since every findViewById call here depends on the inflated
     * layout.
     */
    private void bindViews() {
        this.soundEffectSwitch = this.findViewById(R.id.jj);
        this.qualityText = this.findViewById(R.id.jh);
        this.storageText = this.findViewById(R.id.k5);
        this.languageText = this.findViewById(R.id.k0);
        this.aboutText = this.findViewById(R.id.jf);
        this.styleImage = this.findViewById(R.id.jv);
        this.cameraSwitch = this.findViewById(R.id.jk);
        this.shutterSwitch = this.findViewById(R.id.jl);
        this.gridSwitch = this.findViewById(R.id.jn);
        this.mirrorSwitch = this.findViewById(R.id.jp);
        this.watermarkSwitch = this.findViewById(R.id.jr);
        this.locationSwitch = this.findViewById(R.id.js);
        this.hdrSwitch = this.findViewById(R.id.jt);
        // When the preference is absent, sound effects show as off.
        final boolean soundEnabled = PreferenceUtil.getBoolean(AppContextProvider.getInstance(), this.soundEffectPrefKey, false);
        this.soundEffectSwitch.setChecked(soundEnabled);
        final int quality = PictureQualityUtil.getQuality(this.getApplicationContext());
        int qualityLabel;
        // For example, a stored 100 shows R.string.bl and 60 shows R.string.bm, while 80 or any
        // other value shows R.string.bn.
        if (quality == this.highQuality) {
            qualityLabel = R.string.bl;
        } else if (quality == this.lowQuality) {
            qualityLabel = R.string.bm;
        } else {
            qualityLabel = R.string.bn;
        }
        this.qualityText.setText(qualityLabel);
        this.findViewById(R.id.go).setOnClickListener(new SettingsBackClickListener(this));
        this.languageText.setText(LanguageUtil.getLanguageName(this));
        // An error while reading storage is only printed, so the label keeps its layout text and
        // the rest of the binding still runs.
        try {
            this.storageText.setText(StorageUtil.getStorageText(this));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Switches get their state before their listeners are attached further down, so these
        // initial setChecked calls do not fire the change listeners.
        this.cameraSwitch.setChecked(CameraSetting.getInstance().isEnabled());
        this.shutterSwitch.setChecked(ShutterSetting.isEnabled());
        this.gridSwitch.setChecked(GridSetting.isEnabled());
        this.mirrorSwitch.setChecked(MirrorSetting.isEnabled());
        this.watermarkSwitch.setChecked(WatermarkSetting.isEnabled());
        this.locationSwitch.setChecked(LocationSetting.isEnabled());
        this.hdrSwitch.setChecked(HdrSetting.isEnabled());
        this.aboutText.setOnClickListener(new AboutClickListener(this));
        this.findViewById(R.id.ju).setOnClickListener(new StyleRowClickListener(this));
        this.soundEffectSwitch.setOnCheckedChangeListener(new SoundEffectCheckedListener(this));
        this.findViewById(R.id.jg).setOnClickListener(new QualityRowClickListener(this));
        this.findViewById(R.id.jw).setOnClickListener(new FeedbackRowClickListener(this));
        this.findViewById(R.id.jz).setOnClickListener(new LanguageRowClickListener(this));
        this.findViewById(R.id.k1).setOnClickListener(new PrivacyRowClickListener(this));
        this.findViewById(R.id.k2).setOnClickListener(new ClearCacheRowClickListener(this));
        this.findViewById(R.id.k3).setOnClickListener(new RestoreDefaultsRowClickListener(this));
        this.findViewById(R.id.jy).setOnClickListener(new ShareRowClickListener(this));
        this.findViewById(R.id.jx).setOnClickListener(new RateRowClickListener(this));
        this.cameraSwitch.setOnCheckedChangeListener(new CameraSwitchListener(this));
        this.shutterSwitch.setOnCheckedChangeListener(new ShutterSwitchListener(this));
        this.gridSwitch.setOnCheckedChangeListener(new GridSwitchListener(this));
        this.mirrorSwitch.setOnCheckedChangeListener(new MirrorSwitchListener(this));
        this.watermarkSwitch.setOnCheckedChangeListener(new WatermarkSwitchListener(this));
        this.locationSwitch.setOnCheckedChangeListener(new LocationSwitchListener(this));
        this.hdrSwitch.setOnCheckedChangeListener(new HdrSwitchListener(this));
    }

    @Override
    public void onBackPressed() {
        // super is not called: back brings the camera below to the front again (onNewIntent),
        // which clears this screen off the back stack.
        this.startActivity(new Intent(this, CameraActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.b0);
        this.bindViews();
        // The filter matches only broadcasts whose action is exactly "action"; the matching
        // unregister call is in onDestroy.
        this.registerReceiver(this.actionReceiver, new IntentFilter("action"));
        // Resets the shown style to defaultStyle on every create, which with the initial 1 shows
        // R.drawable.py; a defaultStyle outside 0 to 19 would throw ArrayIndexOutOfBoundsException
        // on the next line.
        SettingsActivity.selectedStyleIndex = SettingsActivity.defaultStyle;
        this.styleImage.setBackgroundResource(this.styleResources[SettingsActivity.selectedStyleIndex]);
        // Logs one "settings_home" event with an empty second argument each time the screen is
        // created.
        EventTracker.getInstance().trackEvent("settings_home", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving the receiver registered after destroy
        // would make Android report a leaked receiver.
        this.unregisterReceiver(this.actionReceiver);
    }


    /**
     * Package-private and assigned in the constructor, so it is non-null by the time onCreate
     * registers it.
     */
    BroadcastReceiver actionReceiver;
}
