package com.quamedex.emmw.tzgcfwqmu.ad;

import android.widget.FrameLayout;

import com.quamedex.emmw.tzgcfwqmu.base.BaseFragment;

/**
 * Stand-in for the ad service, which is not rebuilt here: no ad shows, the fragment goes on as
 * after a closed ad (onResumeAction), and the feed stays empty.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        onResumeAction();
    }

    protected void addFeed(FrameLayout feed) {
    }
}
