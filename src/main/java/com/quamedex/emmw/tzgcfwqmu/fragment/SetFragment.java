/*
 * Settings screen whose five entries open the feedback, about, ad settings and privacy screens, or
 * share the app name as text. SetFragment_ViewBinding binds topBar and sends each entry's click to
 * viewClick, which picks the action by view id.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamedex.emmw.tzgcfwqmu.activity.AboutActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.FeedbackActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.PrivacyActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.SetPersonalizedActivity;
import com.quamedex.emmw.tzgcfwqmu.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.R;

public class SetFragment extends AdFragment {
    @BindView(jzfd.emmw.tzgcfwqmu.R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Builds an ACTION_SEND text/plain intent and wraps it in a chooser whose title is app_name;
     * the new-task flag sits on the shared intent, not on the chooser.
     */
    public static void shareText(Context context, String text) {
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, text);
        textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // app_name resolves through the imported org.litepal.R, not through the app's own R class.
        context.startActivity(Intent.createChooser(textIntent, context.getString(R.string.app_name)));
    }

    @Override
    protected int getLayoutId() {
        return jzfd.emmw.tzgcfwqmu.R.layout.fragment_set;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({jzfd.emmw.tzgcfwqmu.R.id.qib_feedback,
            jzfd.emmw.tzgcfwqmu.R.id.qib_about,
            jzfd.emmw.tzgcfwqmu.R.id.qib_share,
            jzfd.emmw.tzgcfwqmu.R.id.qib_ad_set,
            jzfd.emmw.tzgcfwqmu.R.id.qib_private
    })
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case jzfd.emmw.tzgcfwqmu.R.id.qib_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case jzfd.emmw.tzgcfwqmu.R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case jzfd.emmw.tzgcfwqmu.R.id.qib_share:
                shareText(activity, "这么有趣的APP,赶快搜索"+activity.getString(R.string.app_name)+"来下载体验下吧!");
                return;

            case jzfd.emmw.tzgcfwqmu.R.id.qib_ad_set:
                intent = new Intent(activity, SetPersonalizedActivity.class);
                break;
            case jzfd.emmw.tzgcfwqmu.R.id.qib_private:
                // Privacy opens through PrivacyActivity.start with argument 0 instead of an intent
                // built here.
                PrivacyActivity.start(activity,0);
                return;

            default:
                return;
        }
        startActivity(intent);
    }

}
