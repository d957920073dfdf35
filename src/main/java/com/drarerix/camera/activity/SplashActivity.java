/*
 * First screen after launch: on the first run it shows a guide panel with two buttons, and
 * otherwise it goes straight to the camera screen and finishes. Both guide buttons set the same
 * group of toggles, one button to off and the other to on, record that the first launch is over
 * and open the camera. onCreate also selects the first configured color as the default. initView,
 * initData and showPolicyDialog are overrides that this class never calls itself.
 */
package com.drarerix.camera.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.CameraToggle;
import com.dravorio.ContactsToggle;
import com.dravorio.ColorManager;
import com.dravorio.LocationToggle;
import com.dravorio.MicToggle;
import com.dravorio.NotifyToggle;
import com.dravorio.PolicyDialog;
import com.dravorio.PolicyDialogBuilder;
import com.dravorio.PolicyListener;
import com.dravorio.PreferenceUtil;
import com.dravorio.ScreenUtil;
import com.dravorio.SplashBaseActivity;
import com.dravorio.StorageToggle;
import com.dravorio.ToggleManager;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.bean.AppConfig;

import java.util.List;

import app.AppContextProvider;

public class SplashActivity extends SplashBaseActivity {
    @BindView(R.id.hl)
    RelativeLayout rlGuide;
    @BindView(R.id.hn)
    ImageView topImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 默认调色
        List<ColorItemBean> colorItemBeanList = AppConfig.getConfig(AppContextProvider.getInstance()).getColorItemBeanList();
        // An empty or missing color list leaves the selection unchanged.
        if (colorItemBeanList != null && colorItemBeanList.size() > 0) {
            ColorManager.getInstance().setSelectedColor(colorItemBeanList.get(0).getId());
        }

    }

    /**
     * Null until showPolicyDialog runs, then holds the dialog it showed.
     */
    PolicyDialog dialog;

    /**
     * finish removes the splash from the back stack, so going back from the camera does not return
     * here.
     */
    private void startCameraActivity() {
        CameraActivity.start(this);
        finish();
    }

    @Override
    protected void showPolicyDialog() {
        PolicyListener policyListener = new PolicyListener(this);

        dialog = new PolicyDialogBuilder()
                .setListener(policyListener)
                .create(this);

        dialog.setCancelable(false); // 按返回键不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void initData() {
        // rlGuide and topImg are set only by the bind in initView, so this relies on initView
        // having run first. The flag defaults to true, so a fresh install shows the guide.
        if (PreferenceUtil.getBoolean(this, "is_first_launch", true)) {
            rlGuide.setVisibility(View.VISIBLE);
            int screenWidth = ScreenUtil.getScreenWidth(this);
            // Keeps the header at 342/720 of the screen width: a 1080-pixel-wide screen gives 1080
            // * 342 / 720 = 513 pixels, with integer division rounding down.
            int height = screenWidth * 342 / 720;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth,
                    height);
            topImg.setLayoutParams(layoutParams);
        } else {
            startCameraActivity();
        }
    }

    @OnClick({R.id.ho, R.id.hq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ho:
                ToggleManager.getInstance().setEnabled(false);
                LocationToggle.setEnabled(false);
                NotifyToggle.setEnabled(false);
                StorageToggle.setEnabled(false);
                CameraToggle.setEnabled(false);
                MicToggle.setEnabled(false);
                ContactsToggle.setEnabled(false);
                PreferenceUtil.putBoolean(this, "is_first_launch", false);
                startCameraActivity();
                break;
            case R.id.hq:
                ToggleManager.getInstance().setEnabled(true);
                LocationToggle.setEnabled(true);
                NotifyToggle.setEnabled(true);
                StorageToggle.setEnabled(true);
                CameraToggle.setEnabled(true);
                MicToggle.setEnabled(true);
                ContactsToggle.setEnabled(true);
                PreferenceUtil.putBoolean(this, "is_first_launch", false);
                startCameraActivity();
                break;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.ae);
        ButterKnife.bind(this);
    }


}
