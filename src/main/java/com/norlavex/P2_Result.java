/*
 * Draws targetPercent, then ProgressTask starts a thread running ResultProgressUpdater with a
 * one-element counter at 0; the updater gets the task, whose outer field leads back to this
 * activity.
 */
package com.norlavex;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import app.progress.ResultProgressUpdater;

/**
 * Result of a pair that is not saved: counts up to a random percent.
 */
public class P2_Result extends AppCompatActivity {

    public TextView percentView;
    public int targetPercent;

    public class ProgressTask {
        public final P2_Result outer=P2_Result.this;

        public void start() {
            new Thread(new ResultProgressUpdater(this,new int[]{0})).start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2__result);
        percentView=findViewById(R.id.P2_percent);
        // The bound of 101 gives 0 to 100 inclusive.
        targetPercent=new Random().nextInt(101);
        new ProgressTask().start();
    }
}
