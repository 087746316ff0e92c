/*
 * Binds ZXModel items to rows that show a background image loaded by Glide, the title, and a count
 * label.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.entity.ZXModel;

import java.util.List;
import java.util.Random;

import jzfd.emmw.tzgcfwqmu.R;

public class Home1Adapter extends BaseQuickAdapter<ZXModel, BaseViewHolder> {
    public Home1Adapter(List<ZXModel> data) {
        super(R.layout.item_home1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZXModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.name,item.getTitle());
         // The count is a new random number from 0 to 9999 that is not stored on the item, so it
         // changes whenever the row is rebound.
         helper.setText(R.id.xx,new Random().nextInt(10000)+"人学习");
    }
}
