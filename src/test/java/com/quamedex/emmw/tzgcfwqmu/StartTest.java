package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quamedex.emmw.tzgcfwqmu.activity.LauncherActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jzfd.emmw.tzgcfwqmu.R;

/** The start: the manifest's launcher screen, its consent dialog, and the tab host behind it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity launch() throws ClassNotFoundException {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    @Test
    public void firstStartAsksConsentThenShowsTabHostAndLaterStartsSkipIt() throws Exception {
        Activity start = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_privacy).performClick();
        assertEquals(0, shadowOf(start).getNextStartedActivity().getIntExtra("type", -1));
        consent.findViewById(R.id.tv_yes).performClick();
        assertTrue(start.isFinishing());

        LauncherActivity host = Screens.follow(start, LauncherActivity.class);
        LinearLayout tabs = host.findViewById(R.id.tabBar);
        ViewPager pager = host.findViewById(R.id.viewPager);
        StringBuilder shown = new StringBuilder("Tab host:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            shown.append(' ').append(((TextView) tabs.getChildAt(i)).getText());
        }
        assertEquals(6, tabs.getChildCount());
        assertEquals(6, pager.getAdapter().getCount());
        tabs.getChildAt(5).performClick();
        assertEquals(5, pager.getCurrentItem());
        System.out.println(shown + "; the settings tab shows its top bar: "
                + (Screens.text(pager, "设置") != null));

        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity second = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(second.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        Activity start = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void privacyScreenShowsPolicyOrAgreement() {
        for (int type = 0; type < 2; type++) {
            Intent intent = new Intent().putExtra("type", type);
            intent.setClassName(RuntimeEnvironment.getApplication(), PrivacyActivity.class.getName());
            PrivacyActivity screen = Screens.start(PrivacyActivity.class, intent);
            TextView content = screen.findViewById(R.id.tv_content);
            assertEquals(screen.getString(type == 0 ? R.string.privacy_text : R.string.agreement_text), content.getText().toString());
        }
    }
}
