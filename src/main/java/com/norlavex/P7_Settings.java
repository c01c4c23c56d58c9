package com.norlavex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Form that adds one name, partner name and percent row to tbl_Love, the table P6_History lists.
 */
public class P7_Settings extends AppCompatActivity {

    public EditText nameField,partnerNameField,percentField;
    public SQLiteDatabase database;
    public String name,partnerName,percent;

    public FrameLayout bannerContainer;
    public IronSourceBannerLayout banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window and inflated views use it.
        setTheme(R.style.Themetwo);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p7__settings);

        nameField=findViewById(R.id.P7_name);
        partnerNameField=findViewById(R.id.P7_pname);
        percentField=findViewById(R.id.P7_percent);

        // Same database and table definition as P6_History. Creating the table here lets saving
        // work even right after it was dropped.
        database=openOrCreateDatabase("Love", Context.MODE_PRIVATE,null);
        database.execSQL("Create table if not exists tbl_Love(Name  varchar(100),PName varchar(100),LovePercent varchar(100))");

        //Banner AD
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);

        bannerContainer =findViewById(R.id.P7_setting_banner);
        banner = IronSource.createBanner(this,ISBannerSize.BANNER);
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

    /**
     * Fields are checked in order: name, partner, percent. Only the first empty one is reported,
     * the name as a field error and the others as a toast. Text is not trimmed, so spaces count as
     * filled. The percent is stored exactly as typed, with only emptiness checked.
     */
    public void P7_Setting_Save(View view){

        name=nameField.getText().toString();
        partnerName=partnerNameField.getText().toString();
        percent=percentField.getText().toString();

            if(TextUtils.isEmpty(name)){
                nameField.setError("Enter Your Name");
            }
            else if(partnerName.isEmpty()){
                Toast.makeText(this, "Enter Partner Name", Toast.LENGTH_SHORT).show();
            }
            else if(percent.isEmpty()){
                Toast.makeText(this, "Enter Percent", Toast.LENGTH_SHORT).show();
            }
            else{

                // Duplicates are judged by Name and PName only. Saving "A", "B", "90" after "A",
                // "B", "75" is rejected, not updated. Values are bound as parameters, so quotes in
                // names do not alter the query.
                String savedqry="select * from tbl_Love where Name=? and PName = ?";
                Cursor cursor=database.rawQuery(savedqry,new String[]{name,partnerName});
                if(cursor.moveToNext()){
                    Toast.makeText(this,"This details Already Saved",Toast.LENGTH_SHORT).show();
                }
                else{
                    String qry="insert into tbl_Love(Name,PName,LovePercent)values(?,?,?)";
                    // Insert and toast happen only when no matching pair was found.
                    database.execSQL(qry,new Object[]{name,partnerName,percent});
                    Toast.makeText(this,"Details Saved Successfully",Toast.LENGTH_SHORT).show();
                    // Opens P1_Home without finishing this screen, so the form stays on the stack.
                    startActivity(new Intent(P7_Settings.this,P1_Home.class));
                }
                cursor.close();
            }
    }

    public void P7_Setting_Play_Game(View view){
        String url = "https://games.example/?utm_source=app&utm_medium=app";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // NEW_TASK opens the browser in its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Prefer Chrome; fall back to any browser if it is missing
        i.setPackage("com.android.chrome");
        // Chrome is tried first, then any browser. With no browser installed, the second call
        // throws as well.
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
        // Back goes to P1_Home and the banner is destroyed first.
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
            case android.R.id.home:
                IronSource.destroyBanner(banner);
                // Up returns to P7_Predefined, while back goes to P1_Home.
                startActivity(new Intent(this,P7_Predefined.class));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the ad SDK in step with this activity's pause and resume.
        IronSource.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
