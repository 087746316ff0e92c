/*
 * Binds a SetPersonalizedActivity's views from its inflated layout. It assigns the top bar and the
 * personalized-ad image, and each lookup throws if the id is missing or the view has another type.
 * Clicks on the image go to the activity's viewClick through a debouncing listener.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

public class SetPersonalizedActivity_ViewBinding implements Unbinder {

    @UiThread
    public SetPersonalizedActivity_ViewBinding(SetPersonalizedActivity target, View source) {

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        // The debouncing listener ignores a click that arrives while an earlier one from the same
        // listener is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    /**
     * Nothing is detached or cleared here, so the activity's fields keep their views.
     */
    @Override
    public void unbind() {

    }
}
