package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.emmw.tzgcfwqmu.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
	@UiThread
	public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
		target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
		target.tj = c.c(source, R.id.tj, "field 'tj'", QMUIAlphaImageButton.class);
		target.wd = c.c(source, R.id.wd, "field 'wd'", QMUIAlphaImageButton.class);
		target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
	}
}
