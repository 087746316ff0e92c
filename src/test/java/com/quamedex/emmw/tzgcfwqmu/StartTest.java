/*
 * Exercises app start as a user would: the launcher screen is found through the package manager
 * rather than by name, and its consent dialog decides what follows. The first test accepts
 * consent, follows the started intent to the tab host, waits for the home lists to fill and
 * switches tabs. It then launches again in the same test to check that a second start shows no
 * dialog, which relies on the acceptance carrying over. Declining must finish without starting
 * anything, and the privacy screen is checked for both of its content types.
 */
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quamedex.emmw.tzgcfwqmu.activity.LauncherActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.PrivacyActivity;
import com.quamedex.emmw.tzgcfwqmu.entity.ChannelIdConfig;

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

    /**
     * Resolves the activity that answers MAIN with the LAUNCHER category in this package and
     * builds it with that same intent, so the test follows whatever the manifest declares. If
     * nothing resolves, the activityInfo access throws.
     */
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
        System.out.println("First start, " + start.getClass().getSimpleName() + " shows the consent dialog: "
                + ((TextView) consent.findViewById(R.id.tv_message)).getText());
        consent.findViewById(R.id.tv_privacy).performClick();
        // Tapping the privacy link starts the privacy screen with type 0 while the dialog stays
        // up. The -1 default makes a missing extra fail.
        assertEquals(0, shadowOf(start).getNextStartedActivity().getIntExtra("type", -1));
        consent.findViewById(R.id.tv_yes).performClick();
        // Accepting finishes the start screen; Screens.follow then starts the intent it left
        // behind, as the system would.
        assertTrue(start.isFinishing());

        LauncherActivity host = Screens.follow(start, LauncherActivity.class);
        LinearLayout tabs = host.findViewById(R.id.tabBar);
        ViewPager pager = host.findViewById(R.id.viewPager);
        assertEquals(6, tabs.getChildCount());
        assertEquals(6, pager.getAdapter().getCount());
        RecyclerView grid = pager.findViewById(R.id.rv1);
        RecyclerView list = pager.findViewById(R.id.rv2);
        // The home lists fill asynchronously, so the main looper is pumped until both adapters
        // have rows. waitFor fails after ten seconds.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() > 0 && list.getAdapter().getItemCount() > 0);
        StringBuilder shown = new StringBuilder("Accepted; the tab host shows the tabs");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            shown.append(' ').append(((TextView) tabs.getChildAt(i)).getText());
        }
        System.out.println(shown + "; on tab " + ((TextView) tabs.getChildAt(pager.getCurrentItem())).getText() + ": "
                + grid.getAdapter().getItemCount() + " lessons and " + list.getAdapter().getItemCount() + " articles");
        // Tapping the last of the six tab labels must move the pager to index 5, and
        // ChannelIdConfig must then hold 8.
        tabs.getChildAt(5).performClick();
        assertEquals(5, pager.getCurrentItem());
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());

        // Counts the dialogs shown so far so the relaunch can be checked to add none. The consent
        // accepted above is still in effect here.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity second = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(second.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        System.out.println("Second start goes straight to the tab host");
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        Activity start = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(start.isFinishing());
        // Declining finishes the screen and leaves no next intent, so nothing else is launched.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void privacyScreenShowsPolicyOrAgreement() {
        // Type 0 must show the privacy string and type 1 the agreement string. The intent names
        // the component explicitly.
        for (int type = 0; type < 2; type++) {
            Intent intent = new Intent().putExtra("type", type);
            intent.setClassName(RuntimeEnvironment.getApplication(), PrivacyActivity.class.getName());
            PrivacyActivity screen = Screens.start(PrivacyActivity.class, intent);
            TextView content = screen.findViewById(R.id.tv_content);
            assertEquals(screen.getString(type == 0 ? R.string.privacy_text : R.string.agreement_text), content.getText().toString());
        }
    }
}
