/*
 * ButterKnife binder that fills the four view fields of Tab1Fragment from source. Each lookup
 * throws with the quoted field name if the id is missing or the view is of another type, and
 * unbind leaves the fields as they are.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.emmw.tzgcfwqmu.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
	@UiThread
	public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
		target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
		target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", QMUIAlphaImageButton.class);
		target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", QMUIAlphaImageButton.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
	}
}
