/*
 * Binds ZXModel items to rows that show an image loaded by Glide, the title, the getMiaosu text
 * and a random count label.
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

public class Home2Adapter extends BaseQuickAdapter<ZXModel, BaseViewHolder> {
    public Home2Adapter(List<ZXModel> data) {
        super(R.layout.item_home2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZXModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.bg));
        // The title view is found by an id from the androidx.media resources, so the row layout
        // must use that id.
        helper.setText(androidx.media.R.id.title,item.getTitle());
        helper.setText(R.id.jj,item.getMiaosu());
        // Random from 0 to 9999, drawn again on every bind.
        helper.setText(R.id.num,new Random().nextInt(10000)+"次阅读");
    }
}
