/*
 * Shows every row of the tbl_Love table in the private "Love" database as a scrolling list, with a
 * row count above it, and lets the user drop the whole table. onCreate reads the table once into
 * three parallel arrays. The inner HistoryAdapter binds those arrays to rows through RowHolder.
 * onCreate then sets up a banner and an interstitial that is shown as soon as it loads. The
 * database handle opened in onCreate is shared with P6_Delete and closed in onDestroy, and Back
 * and Up both destroy the banner and return to P1_Home.
 */
package com.norlavex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class P6_History extends AppCompatActivity {

    public ListView historyList;
    public TextView totalRecordText;
    /**
     * Parallel arrays: index i in each holds the name, partner name and percent of the same table
     * row, so all three are sized to the same row count.
     */
    public String[] names,partnerNames,percents;
    public SQLiteDatabase database;

    public FrameLayout bannerContainer;
    public IronSourceBannerLayout banner;

    public class HistoryAdapter extends ArrayAdapter<String>{
         public String[] names,partnerNames,percents;
         public Context context;
        public HistoryAdapter(Context context, String[] names, String[] partnerNames, String[] percents) {
            // Passing names to the super constructor makes the adapter's item count equal
            // names.length, so partnerNames and percents must be at least that long.
            super(context, R.layout.activity_p6__history_raw, R.id.P6_NameRow,names);
            this.names= names;
            this.partnerNames= partnerNames;
            this.percents= percents;
            this.context=context;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {

            RowHolder rowHolder=null;
            // A fresh row is inflated only when the list offers no recycled view; its RowHolder is
            // stored as the tag so reused rows skip the three findViewById lookups.
            if(convertview==null)
            {
                LayoutInflater layoutInflater=(LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertview=layoutInflater.inflate(R.layout.activity_p6__history_raw,parent,false);
                rowHolder=new RowHolder(convertview);
                convertview.setTag(rowHolder);
            }else{
                rowHolder=(RowHolder) convertview.getTag();
            }
            rowHolder.nameView.setText(names[position]);
            // For a row with partner name "Partner" and percent "72", the row shows "Partner=" and
            // "72%".
            rowHolder.partnerNameView.setText(partnerNames[position]+"=");
            rowHolder.percentView.setText(percents[position]+"%");

            return convertview;
        }
    }

    /**
     * Caches the three TextViews of one inflated row; built once per row view and reused through
     * the view's tag.
     */
    public  class RowHolder{

        public TextView nameView,partnerNameView,percentView;

        public RowHolder(View v){
            nameView= v.findViewById(R.id.P6_NameRow);
            partnerNameView= v.findViewById(R.id.P6_PNameRow);
            percentView= v.findViewById(R.id.P6_PercentageRow);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setTheme(R.style.Themetwo);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p6__history);

        historyList =findViewById(R.id.P6_HistoryLst);
        totalRecordText=findViewById(R.id.P6_txttotalRecord);

        database=openOrCreateDatabase("Love", Context.MODE_PRIVATE,null);
        // Creating the table if absent lets the query below run on first launch and after
        // P6_Delete drops it.
        database.execSQL("Create table if not exists tbl_Love(Name  varchar(100),PName varchar(100),LovePercent varchar(100))");
        Cursor cursor=database.rawQuery("select * from tbl_Love",null);
        cursor.moveToLast();
        // getCount gives the full row count whatever the cursor position; moveToFirst then puts
        // the cursor on row 0 for the copy loop.
        int totalrecord=cursor.getCount();
        cursor.moveToFirst();
        names=new String[totalrecord];
        partnerNames=new String[totalrecord];
        percents=new String[totalrecord];
        // With an empty table the arrays have length 0, the list stays empty and the text reads
        // "Total Record Found 0".
        totalRecordText.setText("Total Record Found "+String.valueOf(totalrecord));

        if(totalrecord>0){
            for(int i=0;i<totalrecord;i++){
                // Columns are looked up by name on each pass, and every value is read as a string
                // to match the varchar schema.
                names[i]=cursor.getString(cursor.getColumnIndex("Name"));
                partnerNames[i]=cursor.getString(cursor.getColumnIndex("PName"));
                percents[i]=cursor.getString(cursor.getColumnIndex("LovePercent"));
                cursor.moveToNext();
            }
        }
        cursor.close();
        HistoryAdapter adapter = new HistoryAdapter(this,names,partnerNames,percents);
        historyList.setAdapter(adapter);

        //Banner AD
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);

        bannerContainer =findViewById(R.id.P6_History_banner);
        // The banner is added to its container before loading so it has a parent to draw in;
        // onBackPressed and the Up handler destroy it.
        banner = IronSource.createBanner(this,ISBannerSize.BANNER);
        bannerContainer.addView(banner);
        IronSource.loadBanner(banner);

        // Interstitial AD -
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        // The listener shows the interstitial the moment it is ready, so an ad can cover this
        // screen right after it opens.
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
                // A failed show starts a new load, which leads back to onInterstitialAdReady once
                // an ad is available.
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

    public void P6_Delete(View view){

        //this is use for Alert Dialog
        AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Delete all");
        alertDialogBuilder.setMessage("Are you sure want to delete all record?");
        alertDialogBuilder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dropping the table removes every record. Finishing and restarting with the same
                // intent runs onCreate again, which recreates an empty table and shows zero
                // records.
                database.execSQL("DROP TABLE tbl_Love");
               finish();
               startActivity(getIntent());
            }
        });
        alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog=alertDialogBuilder.create();
        alertDialog.show();
    }



    public void P6_History_Play_Game(View view){
        String url = "https://games.example/?utm_source=app&utm_medium=app";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // Prefer Chrome; fall back to any browser if it is missing
        i.setPackage("com.android.chrome");
        // If Chrome is not installed, startActivity throws ActivityNotFoundException. The catch
        // then retries with no package so any app handling the link can open it, and that second
        // call throws again if no app handles it.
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
        IronSource.destroyBanner(banner);
        // Home is started and this activity is finished, so pressing back from Home does not
        // return here.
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
                // Up follows the same path as onBackPressed: the banner is destroyed, Home is
                // started and this activity is finished.
                IronSource.destroyBanner(banner);
                startActivity(new Intent(P6_History.this,P1_Home.class));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // IronSource.onPause and IronSource.onResume receive this activity's pause and resume
        // events.
        IronSource.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Closes the handle opened in onCreate, which P6_Delete relies on until this point.
        database.close();
        super.onDestroy();
    }
}
