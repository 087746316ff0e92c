/*
 * Binds a list of image source strings to rows of image views, each loaded through Glide.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class DrawChildAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public DrawChildAdapter(List<String> data) {
        super(R.layout.item_draw_child,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The placeholder image stays in place until Glide finishes loading from the given string.
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
    }
}
