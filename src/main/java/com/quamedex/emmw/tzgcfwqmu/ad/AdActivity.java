package com.quamedex.emmw.tzgcfwqmu.ad;

import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;

/**
 * Stand-in for the ad service, which is not rebuilt here: no ad shows, and the screen goes on as
 * after a closed ad.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showAd() {
        onContentReady();
    }

    /**
     * Runs once the ad is closed.
     */
    protected void onContentReady() {
    }
}
