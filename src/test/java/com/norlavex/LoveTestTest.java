/*
 * Drives P1_Home's Test button end to end: a pair saved through the Settings screens opens
 * P2_Database_Result, any other pair opens P2_Result, and a missing name or partner starts
 * nothing.
 */
package com.norlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoveTestTest {

    @Test
    public void savedPairCountsUpToItsSavedPercent() throws Exception {
        // The pair is saved before the home screen starts, so the row is already in the Love
        // database when Test runs.
        Ui.savePair("Ann", "Bob", "7");
        P1_Home home = Ui.start();
        Ui.type(home, R.id.P1_name, "Ann");
        Ui.type(home, R.id.P1_pname, "Bob");
        Ui.click(home, "Test");

        P2_Database_Result result = Ui.next(home, P2_Database_Result.class);
        // settled waits for the background count to stop, so the saved 7 ends as '7%'.
        assertEquals("7%", Ui.settled(result.percentView));
    }

    @Test
    public void unsavedPairCountsUpToItsOwnPercent() throws Exception {
        P1_Home home = Ui.start();
        Ui.type(home, R.id.P1_name, "Ann");
        Ui.type(home, R.id.P1_pname, "Carl");
        Ui.click(home, "Test");

        P2_Result result = Ui.next(home, P2_Result.class);
        assertEquals(result.targetPercent + "%", Ui.settled(result.percentView));
    }

    @Test
    public void emptyFieldsOpenNoResult() {
        P1_Home home = Ui.start();
        Ui.type(home, R.id.P1_pname, "Bob");
        Ui.click(home, "Test");
        assertEquals("Enter Your Name", home.nameField.getError().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        Ui.type(home, R.id.P1_name, "Ann");
        // Clearing the partner after the name is filled makes the toast branch the one reached.
        Ui.type(home, R.id.P1_pname, "");
        Ui.click(home, "Test");
        assertEquals("Enter Partner Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
