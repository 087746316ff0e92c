/*
 * Fills three view fields of a Tab2Fragment from its inflated layout by id. Each lookup throws if
 * the view is missing or of another type.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.emmw.tzgcfwqmu.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
	@UiThread
	public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
		target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
	}

	/**
	 * Clears nothing, so the fragment keeps its view references after unbind.
	 */
	@Override
	public void unbind() {
	}
}
