/*
 * A drawer page with no behaviour of its own: onCreate only hands the SMS layout to
 * initContentLayout.
 */
package com.norlavex;

import android.os.Bundle;

import app.progress.MainDrawerActivity;

/**
 * The SMS page of the navigation drawer.
 */
public class P3_SMS extends MainDrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentLayout(R.layout.activity_p3__sms);
    }
}
