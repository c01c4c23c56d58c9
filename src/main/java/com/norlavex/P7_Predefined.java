package com.norlavex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Screen with a button leading to P7_Settings, plus banner and interstitial ads.
 */
public class P7_Predefined extends AppCompatActivity {
    public Button predefinedButton;

    public FrameLayout bannerContainer;
    public IronSourceBannerLayout banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the layout below inflates with Themetwo.
        setTheme(R.style.Themetwo);
        setContentView(R.layout.activity_p7__predefined);

        predefinedButton=findViewById(R.id.p7_Predefind);

        predefinedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays on the stack under the settings screen.
                startActivity(new Intent(P7_Predefined.this,P7_Settings.class));
            }
        });

        //Banner AD
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);

        bannerContainer =findViewById(R.id.p7_Predefind_banner);
        banner = IronSource.createBanner(this,ISBannerSize.BANNER);
        // The banner is added to its container before loading so the ad has a place to render.
        bannerContainer.addView(banner);
        IronSource.loadBanner(banner);

        // Interstitial AD -
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                // Shows the ad as soon as it loads, over this screen.
                IronSource.showInterstitial("DefaultInterstitial");
            }



            /**
             * Invoked when there is no Interstitial Ad available after calling load function.
             * @param ironSourceError - reason why Interstitial Ad did not load
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            /**
             * Invoked when the Interstitial Ad Unit has opened. This is the impression indication.
             */
            @Override
            public void onInterstitialAdOpened() {

            }

            /**
             * Invoked when the method showInterstitial() is called and there is no available ad to be shown.
             * @param ironSourceError reason why Interstitial Ad failed to show
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // A failed show starts another load, which leads back to the ready callback above.
                IronSource.loadInterstitial();
            }

            /**
             * Invoked when end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            /**
             * Invoked when the Interstitial ad closed and the user goes back to the application screen.
             */
            @Override
            public void onInterstitialAdClosed() {

            }
        });
    }

    public void P7_Predefied_Play_Game(View view){
        String url = "https://games.example/?utm_source=app&utm_medium=app";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // NEW_TASK opens the browser in its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Prefer Chrome; fall back to any browser if it is missing
        i.setPackage("com.android.chrome");
         // Falls back to any browser when Chrome is missing. With no browser installed, the second
         // call throws as well.
         try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // Action in case of google chrome is not available in device
            // Retry with no package specified so the default browser handles it.
            i.setPackage(null);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to P1_Home and finishes this screen. The banner is destroyed first.
        IronSource.destroyBanner(banner);
        startActivity(new Intent(this,P1_Home.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId())
        {
            // Up leads to P1_Home, the same as back.
            case android.R.id.home:
                IronSource.destroyBanner(banner);
                startActivity(new Intent(this,P1_Home.class));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle so the ad SDK knows this activity is paused or resumed.
        IronSource.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

}
