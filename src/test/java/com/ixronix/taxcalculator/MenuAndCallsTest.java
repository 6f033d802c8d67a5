/*
 * Checks navigation outside the calculators: the share and about menu items on the home screen and
 * the 2016-2017 calculator, the call button of the article behind the first home panel, what the
 * panels of two older home screen classes open, and InviteActivity's switch between activities.
 * Screens behind a tapped view open through Screens.tapAndOpen, which waits for the start; screens
 * behind a menu item open from their started intent.
 */
package com.ixronix.taxcalculator;

import static com.ixronix.taxcalculator.Screens.chooseMenuItem;
import static com.ixronix.taxcalculator.Screens.open;
import static com.ixronix.taxcalculator.Screens.tapAndOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ixronix.taxcalculator.assessee15_16.AboutMCC;
import com.ixronix.taxcalculator.assessee15_16.ActivityDetailStyle1;
import com.ixronix.taxcalculator.assessee15_16.ActivitySubMenu;
import com.ixronix.taxcalculator.assessee15_16.ActivityTaxCalculator;
import com.ixronix.taxcalculator.assessee16_17.TaxCalculator2016_2017Activity;
import com.ixronix.taxcalculator.assessee16_17.utility.InviteActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuAndCallsTest {

    @Test
    public void shareSendsTheAppsTextThroughAChooser() {
        // Each screen is set up fresh, so each has its own record of started activities for
        // getNextStartedActivity to read.
        Activity[] screens = {Robolectric.setupActivity(MainActivity.class),
                Robolectric.setupActivity(TaxCalculator2016_2017Activity.class)};
        for (Activity screen : screens) {
            chooseMenuItem(screen, R.id.item_share);
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the text is read
            // one level down.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(screen.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void aboutShowsItsTextAndItsBackArrowClosesIt() throws Exception {
        Activity[] screens = {Robolectric.setupActivity(MainActivity.class),
                Robolectric.setupActivity(TaxCalculator2016_2017Activity.class)};
        for (Activity screen : screens) {
            chooseMenuItem(screen, R.id.item_about);
            // The about screen is built from the intent the menu item started, so it gets the same
            // extras as in the app.
            AboutMCC about = open(shadowOf(screen).getNextStartedActivity());
            assertEquals(about.getString(R.string.about_us_text), ((TextView) about.findViewById(R.id.about_text)).getText().toString());
            Screens.tapBackArrow(about);
            assertTrue(about.isFinishing());
        }
    }

    @Test
    public void articleCallButtonDialsItsPhone() throws Exception {
        // useStub points WebApiTaxCalculator's base URL at a local HTTP server, so any request
        // these screens make stays on this machine.
        Screens.useStub();
        ActivityDetailStyle1 article = tapAndOpen(Robolectric.setupActivity(MainActivity.class), R.id.llBtnOption1);
        article.findViewById(R.id.btnCall).performClick();
        Intent call = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is compared as a full tel: URI, so any change to its formatting in the app
        // breaks this check.
        assertEquals("tel:+8809611777111", call.getDataString());
    }

    @Test
    public void earlierHomeScreensOpenWhatThePanelsOpen() throws Exception {
        Screens.useStub();
        // Each tap below returns to the same older home screen instance, and tapAndOpen waits for
        // each start in turn.
        MainActivity_bkp_20161004 october4 = Robolectric.setupActivity(MainActivity_bkp_20161004.class);
        assertTrue(tapAndOpen(october4, R.id.ivTin) instanceof ActivityDetailStyle1);
        assertTrue(tapAndOpen(october4, R.id.btnTaxReturn) instanceof ActivitySubMenu);
        assertTrue(tapAndOpen(october4, R.id.btnTaxCalculator) instanceof ActivityTaxCalculator);

        MainActivity_bkp_20161016 october16 = Robolectric.setupActivity(MainActivity_bkp_20161016.class);
        assertTrue(tapAndOpen(october16, R.id.btnSpotAssessment) instanceof ActivityDetailStyle1);
        assertTrue(tapAndOpen(october16, R.id.btnTaxZone) instanceof ActivitySubMenu);
        assertTrue(tapAndOpen(october16, R.id.btnTaxCalculator) instanceof ActivityTaxCalculator);
        ((Spinner) october16.findViewById(R.id.spnrSelectAsse)).setSelection(1);
        // Idling after choosing year position 1 lets the spinner's listener run, after which the
        // same calculator button opens the 2016-2017 calculator instead of the 2015-2016 one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapAndOpen(october16, R.id.btnTaxCalculator) instanceof TaxCalculator2016_2017Activity);
    }

    @Test
    public void inviteActivityStartsTheClassAndFinishesTheCallerWhenAsked() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // With finish false the target starts and the caller stays open.
        InviteActivity.getInstance().switch2AnotherActivity(home, AboutMCC.class, false);
        assertEquals(AboutMCC.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());

        // A null class or a null caller starts and finishes nothing even with finish true;
        // assertNull covers the null-class call, while the null-caller one must simply not throw.
        InviteActivity.getInstance().switch2AnotherActivity(home, null, true);
        InviteActivity.getInstance().switch2AnotherActivity(null, AboutMCC.class, true);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // A full call with finish true both starts the target and marks the caller finishing.
        InviteActivity.getInstance().switch2AnotherActivity(home, AboutMCC.class, true);
        assertEquals(AboutMCC.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
