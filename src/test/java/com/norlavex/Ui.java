/*
 * Chains activities under Robolectric the way the tests need. start builds P1_Home through resume;
 * click finds a Button by its text anywhere in the window and then runs queued main-looper work;
 * next takes the activity's next started intent and builds that screen from it. savePair, settled
 * and onlyBrowserInstalled build on these.
 */
package com.norlavex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Drives the screens as a person would: by the words on their buttons. */
final class Ui {

    static P1_Home start() {
        return Robolectric.buildActivity(P1_Home.class).setup().get();
    }

    static void click(Activity activity, String text) {
        View button = find(activity.getWindow().getDecorView(), text);
        // A missing or renamed button fails the test here instead of doing nothing.
        if (button == null) {
            throw new AssertionError("no button " + text);
        }
        button.performClick();
        // Runs posted main-thread work, such as dialogs and toasts, so the caller can assert right
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button with that text, also in a closed drawer. */
    private static View find(View view, String text) {
        // The text must match exactly, case included; the first match in depth-first order wins.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The screen that the activity started, checked for its class and opened with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This is null when nothing was started, and the test then fails at getComponent().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds a new instance from the intent, so extras such as percent reach its onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the app's start through the drawer to P7_Settings, where the pair is typed and saved. */
    static P7_Settings savePair(String name, String partnerName, String percent) {
        P1_Home home = start();
        click(home, "Settings");
        P7_Predefined predefined = next(home, P7_Predefined.class);
        click(predefined, "Save a Pair");
        P7_Settings settings = next(predefined, P7_Settings.class);
        type(settings, R.id.P7_name, name);
        type(settings, R.id.P7_pname, partnerName);
        type(settings, R.id.P7_percent, percent);
        click(settings, "Save");
        return settings;
    }

    /** Text of the view once it has stopped changing for half a second. */
    static String settled(TextView view) throws InterruptedException {
        String last = null;
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 15000;
        // Polls every 20 ms, idling the main looper each time, and returns once the text has
        // stayed the same for over 500 ms, or whatever it last read after 15 s. For a count of 0%,
        // 1%, … 7%, it returns 7% about half a second after 7% appears.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = view.getText().toString();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 500) {
                break;
            }
            Thread.sleep(20);
        }
        return last;
    }

    /** No Chrome and no store app: only a browser that takes http and https links. */
    static void onlyBrowserInstalled() throws Exception {
        // Any start that no installed activity resolves now throws ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts add CATEGORY_DEFAULT, so without it this filter would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }
}
