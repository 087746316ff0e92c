/*
 * Stores one boolean, personalized_ad, in the private "settings" preferences and mirrors it on a
 * switch image; the switch reads as on until the user first turns it off.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * The personalised ads switch, kept in preferences.
 */
public class SetPersonalizedActivity extends BaseActivity {
    private static final String KEY = "personalized_ad";

    /**
     * Filled by ButterKnife in BaseActivity.onCreate before init runs, so init can use these
     * fields.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    private SharedPreferences prefs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void init() {
        topBar.setTitle("个性化广告推荐");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        show(prefs.getBoolean(KEY, true));
    }

    public void viewClick(View view) {
        // Flips the stored value rather than the view's state, then saves it with apply, which
        // writes to disk in the background.
        boolean on = !prefs.getBoolean(KEY, true);
        prefs.edit().putBoolean(KEY, on).apply();
        show(on);
    }

    private void show(boolean on) {
        qibPersonalizedAd.setSelected(on);
        qibPersonalizedAd.setImageResource(on ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
    }
}
