/*
 * Drives the settings tab, which is pager index 5 of the tab host, and the screens its entries
 * open under Robolectric. Each entry is checked by the intent it starts, the toast it shows or the
 * state it keeps. The feedback, about and personalised-ad screens are started directly with empty
 * intents, so no settings click is needed to reach them.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quamedex.emmw.tzgcfwqmu.activity.AboutActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.FeedbackActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.PrivacyActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.SetPersonalizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jzfd.emmw.tzgcfwqmu.R;

/** Settings: feedback, about, share, personalised ads and privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Clicks the entry with this id and returns the intent that the hosting activity started.
     * getNextStartedActivity takes that intent off the shadow, so each call sees only its own
     * click's result, or null if nothing was started.
     */
    private static Intent open(View settings, int id) {
        settings.findViewById(id).performClick();
        // Butterknife's click listeners take one click a frame.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(Screens.activity(settings)).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsTarget() {
        // Screens.tab builds a fresh tab host, switches to index 5 without animation and returns
        // that fragment's view.
        View settings = Screens.tab(5);
        assertEquals(FeedbackActivity.class.getName(), open(settings, R.id.qib_feedback).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open(settings, R.id.qib_about).getComponent().getClassName());
        assertEquals(SetPersonalizedActivity.class.getName(), open(settings, R.id.qib_ad_set).getComponent().getClassName());
        Intent privacy = open(settings, R.id.qib_private);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy entry must send type 0. The -1 default makes a missing extra fail this check
        // instead of passing as 0.
        assertEquals(0, privacy.getIntExtra("type", -1));

        // Share goes through a system chooser, so the app name is checked on the send intent
        // wrapped in EXTRA_INTENT, not on the chooser itself.
        Intent chooser = open(settings, R.id.qib_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String appName = settings.getContext().getString(R.string.app_name);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(appName));
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsSome() {
        FeedbackActivity feedback = Screens.start(FeedbackActivity.class, new Intent());
        feedback.findViewById(R.id.tv_submit).performClick();
        // With the content field empty, submitting only shows this toast and leaves the screen
        // open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        feedback.findViewById(R.id.tv_submit).performClick();
        // Once text is entered, submitting shows the success toast and finishes the screen.
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Activity about = Screens.start(AboutActivity.class, new Intent());
        assertNotNull(Screens.text(about.findViewById(R.id.tv_name), about.getString(R.string.app_name)));
        // Screens.text matches the whole text of a view, so the version label must read exactly
        // V1.0; a longer label fails.
        assertNotNull(Screens.text(about.findViewById(R.id.tv_version), "V1.0"));
    }

    @Test
    public void personalisedAdSwitchFlipsAndKeepsItsState() {
        SetPersonalizedActivity screen = Screens.start(SetPersonalizedActivity.class, new Intent());
        View toggle = screen.findViewById(R.id.qib_personalized_ad);
        assertTrue(toggle.isSelected());
        toggle.performClick();
        assertFalse(toggle.isSelected());
        // A second, separate instance must start unselected, so the switch's state has to outlive
        // the first activity.
        SetPersonalizedActivity reopened = Screens.start(SetPersonalizedActivity.class, new Intent());
        assertFalse(reopened.findViewById(R.id.qib_personalized_ad).isSelected());
    }
}
