/*
 * Binds MbModel items to rows that show the item's image, loaded by Glide from getImg into the iv
 * view, and its name in the tv view.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.entity.MbModel;

import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class MbAdapter extends BaseQuickAdapter<MbModel, BaseViewHolder> {
    public MbAdapter(List<MbModel> data) {
        super(R.layout.item_mb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MbModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv,item.getName());
    }
}
