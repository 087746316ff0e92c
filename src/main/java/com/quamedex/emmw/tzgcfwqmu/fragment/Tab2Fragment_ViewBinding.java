package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import jzfd.emmw.tzgcfwqmu.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
	@UiThread
	public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
		target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
		target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.img = c.c(source, R.id.img, "field 'img'", ImageView.class);
	}

	@Override
	public void unbind() {
	}
}
