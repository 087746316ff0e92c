/*
 * Shows a fixed about screen: a top bar with a back button, the app name from resources and the
 * installed version name read from the package manager.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.app_name);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If looking up the app's own package throws, version stays empty and the label reads
            // just "V".
            version = "";
        }
        ((TextView) findViewById(R.id.tv_version)).setText("V" + version);
    }
}
