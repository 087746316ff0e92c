/*
 * Binds Spmodel items to rows that show an image loaded by Glide from getImgae, the title and a
 * play-count label.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.entity.Spmodel;

import java.util.List;
import java.util.Random;

import jzfd.emmw.tzgcfwqmu.R;

public class HstwAdapter extends BaseQuickAdapter<Spmodel, BaseViewHolder> {
    public HstwAdapter(List<Spmodel> data) {
        super(R.layout.item_hs2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Spmodel item) {
        Glide.with(getContext()).load(item.getImgae()).into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.tv1,item.getTitle());
        // The number is random from 0 to 99, generated anew on each bind and never saved to the
        // item.
        helper.setText(R.id.tv2,new Random().nextInt(100)+"万次播放");
    }
}
