/*
 * Parses the percent extra into targetPercent, then starts a thread running
 * DatabaseProgressUpdater with this activity and a one-element counter at 0; LoveTestTest expects
 * percentView to settle on the saved number plus '%'.
 */
package com.norlavex;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.progress.DatabaseProgressUpdater;

/**
 * Result of a saved pair: counts up to the percent saved for it.
 */
public class P2_Database_Result extends AppCompatActivity {

    public TextView percentView;
    public int targetPercent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2__result);
        percentView=findViewById(R.id.P2_percent);
        targetPercent=Integer.parseInt(getIntent().getStringExtra("percent"));
        new Thread(new DatabaseProgressUpdater(this,new int[]{0})).start();
    }
}
