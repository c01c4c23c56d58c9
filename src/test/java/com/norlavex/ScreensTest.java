/*
 * Drives P6_History, P7_Predefined and P7_Settings through Ui: listing saved rows, refusing a
 * nameless or repeated save, deleting only on confirmation, leaving each screen by back and by up,
 * and the Play Game fallback. rows() counts tbl_Love through the open P7_Settings' own database
 * handle, and openHistory reaches history through a fresh P1_Home's drawer.
 */
package com.norlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static int rows(P7_Settings settings) {
        return settings.database.rawQuery("select * from tbl_Love", null).getCount();
    }

    private static P6_History openHistory() {
        P1_Home home = Ui.start();
        Ui.click(home, "History");
        return Ui.next(home, P6_History.class);
    }

    @Test
    public void historyListsEverySavedRow() {
        Ui.savePair("Ann", "Bob", "75");
        assertEquals("Details Saved Successfully", ShadowToast.getTextOfLatestToast());
        // A successful save starts P1_Home, checked here on the second save only; each savePair
        // uses its own screens, so the first save's untaken intent does not disturb later checks.
        Ui.next(Ui.savePair("Cid", "Dee", "40"), P1_Home.class);

        P6_History history = openHistory();
        assertEquals("Total Record Found 2", history.totalRecordText.getText().toString());
        // Row 0 is the first saved pair; the partner is shown with a trailing '=' and the percent
        // with '%'.
        View row = history.historyList.getAdapter().getView(0, null, history.historyList);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.P6_NameRow)).getText().toString());
        assertEquals("Bob=", ((TextView) row.findViewById(R.id.P6_PNameRow)).getText().toString());
        assertEquals("75%", ((TextView) row.findViewById(R.id.P6_PercentageRow)).getText().toString());
        // The ad banner is the first child of bannerContainer.
        assertSame(history.banner, history.bannerContainer.getChildAt(0));
    }

    @Test
    public void saveRefusesAnEmptyNameAndASavedPair() {
        P7_Settings settings = Ui.savePair("", "Bob", "75");
        assertEquals("Enter Your Name", settings.nameField.getError().toString());
        assertEquals(0, rows(settings));

        Ui.type(settings, R.id.P7_name, "Ann");
        // The first save of Ann/Bob/75 stores a row. The second, with percent 90, is still
        // refused, so the duplicate check looks at name and partner only and the count stays 1.
        Ui.click(settings, "Save");
        Ui.type(settings, R.id.P7_percent, "90");
        Ui.click(settings, "Save");
        assertEquals("This details Already Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(settings));
    }

    @Test
    public void deleteDropsRowsOnlyWhenConfirmed() {
        P7_Settings settings = Ui.savePair("Ann", "Bob", "75");
        P6_History history = openHistory();

        Ui.click(history, "Delete All");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, rows(settings));

        Ui.click(history, "Delete All");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirm button before checking that history finished and
        // restarted itself empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isFinishing());
        P6_History reopened = Ui.next(history, P6_History.class);
        assertEquals("Total Record Found 0", reopened.totalRecordText.getText().toString());
    }

    @Test
    public void backAndUpLeaveTheScreens() {
        P6_History history = openHistory();
        P1_Home home = Ui.start();
        Ui.click(home, "Settings");
        P7_Predefined predefined = Ui.next(home, P7_Predefined.class);
        Ui.click(predefined, "Save a Pair");
        P7_Settings settings = Ui.next(predefined, P7_Settings.class);
        // Back from each screen, P7_Settings included, finishes it and starts P1_Home.
        for (Activity screen : new Activity[] {history, predefined, settings}) {
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            Ui.next(screen, P1_Home.class);
        }
        // After the back press, the banner is detached from its container.
        assertNull(history.banner.getParent());

        Ui.click(predefined, "Save a Pair");
        settings = Ui.next(predefined, P7_Settings.class);
        // Up from P7_Settings opens P7_Predefined, unlike back, which opened P1_Home.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Ui.next(settings, P7_Predefined.class);
        history = openHistory();
        history.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Ui.next(history, P1_Home.class);
    }

    @Test
    public void playGameFallsBackToAnyBrowser() throws Exception {
        Ui.onlyBrowserInstalled();
        P6_History history = openHistory();
        Ui.click(history, "Play Game");
        Intent browser = shadowOf(history).getNextStartedActivity();
        assertNull(browser.getPackage());
        // The game link carries fixed utm_source and utm_medium parameters and no target package.
        assertEquals("https://games.example/?utm_source=app&utm_medium=app", browser.getDataString());
    }
}
