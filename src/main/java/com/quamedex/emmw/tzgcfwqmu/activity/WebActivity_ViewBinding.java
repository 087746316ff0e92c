/*
 * Assigns WebActivity's WebView, top bar and banner frame from its inflated layout. Each lookup
 * throws if the id is missing or the view has a different type. No listeners are set, and unbind
 * leaves the fields as they are.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

public class WebActivity_ViewBinding implements Unbinder {

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
                FrameLayout.class);
    }

    /**
     * Empty, so the fields are not cleared on unbind.
     */
    @Override
    public void unbind() {

    }
}
