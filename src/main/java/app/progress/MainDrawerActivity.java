/*
 * Base activity that places a page layout inside the navigation drawer layout and provides click
 * handlers for the drawer items. A page's layout id goes to initContentLayout, which nests that
 * page in the drawer layout's FrameLayout, sets the result as the content view, installs the
 * toolbar as the action bar and wires up a drawer toggle. The other public methods take a View,
 * the signature used by click handlers declared in layout XML, and each one starts an activity or
 * an external intent.
 */
package app.progress;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norlavex.P1_Home;
import com.norlavex.P3_SMS;
import com.norlavex.P6_History;
import com.norlavex.P7_Predefined;
import com.norlavex.R;

/**
 * This base activity include the navigation drawer
 */

public class MainDrawerActivity extends AppCompatActivity {

    public LayoutInflater layoutInflater;

    /**
     * Both views are inflated with a null parent, so the page root's layout params are not applied
     * until addView attaches it to the container.
     */
    public void initContentLayout(int layoutId) {
        layoutInflater = getLayoutInflater();
        View pageView = layoutInflater.inflate(layoutId, null);
        View navDrawerView = layoutInflater.inflate(R.layout.activity_p5__ndbase, null);
        ((FrameLayout) navDrawerView.findViewById(R.id.cantainer)).addView(pageView);
        // The toolbar and drawer lookups below depend on this call, because findViewById only
        // finds views in the content view that is already set.
        setContentView(navDrawerView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // When getSupportActionBar() returns null, no drawer toggle is set up at all.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Both string resources serve as the open and close accessibility descriptions; the
            // overrides rebuild the options menu each time the drawer finishes opening or closing.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name) {
                @Override
                public void onDrawerClosed(View view) {
                    invalidateOptionsMenu();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    invalidateOptionsMenu();
                }
            };
            // Enable the drawer indicator
            toggle.setDrawerIndicatorEnabled(true);
            // setDrawerListener replaces any listener already set on the drawer instead of adding
            // to it.
            drawer.setDrawerListener(toggle);
            // Sync the indicator with the current drawer state
            toggle.syncState();
        }
    }

    public void Feedback(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The mailto URI carries subject, body and recipient as query parameters, and the chooser
        // lets the user pick any app that handles it.
        i.setData(Uri.parse("mailto:?subject=Love Tester App Feedback!&body=Write feedback here... &to=feedback@mail.example"));
        startActivity(Intent.createChooser(i, "Send mail..."));

    }

    public void Share(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Love is a game that two can play and both win.via #LOVE TESTER https://play.google.com/store/apps/details?id=com.norlavex&hl=en_US");
        sendIntent.setType("text/plain");
        // Sends plain text through ACTION_SEND, and the chooser lets the user pick the target app
        // each time.
        startActivity(Intent.createChooser(sendIntent, "Share a friend via..."));

    }

    public void RateAPP(View view) {
        try {
            // Tries the store app's market: URI first; if no activity handles it, falls back to
            // the web listing for the same package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
        }
    }

    public void Settings(View view) {
        startActivity(new Intent(this, P7_Predefined.class));
    }

    public void History(View view) {
        startActivity(new Intent(this, P6_History.class));
    }

    public void Play_Game(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.games.example/?utm_source=PARTNER_ID&utm_medium=PARTNER_ID"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pins the intent to one browser package; if that package is missing, startActivity throws
        // ActivityNotFoundException and the catch clears the package so any app handling the URL
        // can open it.
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // A second ActivityNotFoundException thrown here is not caught and goes to the caller.
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    public void Homepage(View view) {
        startActivity(new Intent(this, P1_Home.class));
    }

    public void SMS(View view) {
        startActivity(new Intent(this, P3_SMS.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // This overload only runs when the activity's manifest entry sets persistableMode to
        // persistAcrossReboots; the usual onCreate(Bundle) path does not pass through it.
        super.onCreate(savedInstanceState, persistentState);
    }
}
