/*
 * Entry screen that gates on the privacy dialog before moving on to LauncherActivity. If the
 * dialog is shown, accepting opens the launcher and declining just closes the app screen. If it is
 * not shown, the launcher opens at once. Every path finishes this activity, so back never returns
 * to it.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.content.Intent;

import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.quamedex.emmw.tzgcfwqmu.view.PrivacyDialog;

import jzfd.emmw.tzgcfwqmu.R;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {

        boolean isShow = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onYesClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNoClick() {
                finish();
            }
        });

        // When no dialog was shown, neither callback will fire, so the launcher is started here.
        if (!isShow) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
