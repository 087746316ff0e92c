/*
 * Previews fonts from TypefaceModel.getTypefaceData, drawing each name in its own typeface. It
 * marks the entry at the inherited selectedPosition, which starts at the first font.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.App;
import com.quamedex.emmw.tzgcfwqmu.entity.TypefaceModel;

import jzfd.emmw.tzgcfwqmu.R;

public class TypefaceAdapter  extends BaseCheckPositionAdapter<TypefaceModel, BaseViewHolder> {
    public TypefaceAdapter() {
        super(R.layout.item_typeface, TypefaceModel.getTypefaceData());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypefaceModel item) {
        TextView tv = (TextView) helper.getView(R.id.tv);
        tv.setText(item.getName());
        // A new Typeface is built from the asset path on each bind; the path is relative to the
        // app's assets folder.
        tv.setTypeface(Typeface.createFromAsset(App.getContext().getAssets(), item.getTypefacePath()));
        // Selected and unselected rows differ in both background drawable and text colour.
        if(getItemPosition(item) == selectedPosition){
            helper.setBackgroundResource(R.id.tv,R.drawable.shapbgys);
            helper.setTextColorRes(R.id.tv, R.color.topBar);
        }else{
            helper.setBackgroundResource(R.id.tv,R.drawable.shap_bgys);
            helper.setTextColorRes(R.id.tv, R.color.default_bg);
        }
    }


}
