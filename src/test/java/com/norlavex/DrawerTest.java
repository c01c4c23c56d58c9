/*
 * Clicks each drawer entry on P1_Home by its text and checks the intent it starts. Page entries
 * open their activities (Settings opens P7_Predefined, not P7_Settings), Share and Feedback open
 * choosers, and with only a plain browser installed, Rate App and Play Game open web links.
 */
package com.norlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void entriesOpenTheirScreens() {
        P1_Home home = Ui.start();
        Ui.click(home, "Home");
        // Ui.next consumes the started intent, so each click's check sees only that click's
        // screen.
        Ui.next(home, P1_Home.class);
        Ui.click(home, "SMS");
        Ui.next(home, P3_SMS.class);
        Ui.click(home, "History");
        Ui.next(home, P6_History.class);
        Ui.click(home, "Settings");
        Ui.next(home, P7_Predefined.class);
    }

    @Test
    public void shareAndFeedbackStartChoosers() {
        P1_Home home = Ui.start();
        Ui.click(home, "Share");
        // The started intent is the chooser; the send intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).contains("#LOVE TESTER"));

        Ui.click(home, "Feedback");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(true, mail.getDataString().contains("to=feedback@mail.example"));
    }

    @Test
    public void rateAppAndPlayGameFallBackToTheBrowser() throws Exception {
        // From here on, a start that nothing resolves throws, so each link must match the one
        // browser filter for http and https.
        Ui.onlyBrowserInstalled();
        P1_Home home = Ui.start();
        Ui.click(home, "Rate App");
        assertEquals("http://play.google.com/store/apps/details?id=com.norlavex",
                shadowOf(home).getNextStartedActivity().getDataString());

        Ui.click(home, "Play Game");
        Intent browser = shadowOf(home).getNextStartedActivity();
        // With no package set, the link goes to whatever app resolves it, here the browser.
        assertNull(browser.getPackage());
        assertEquals("www.games.example", browser.getData().getHost());
    }
}
