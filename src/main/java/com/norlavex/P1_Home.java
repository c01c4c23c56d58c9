/*
 * Takes two typed names and looks them up in tbl_Love of the private Love database, opening
 * P2_Database_Result with the stored percent when a row matches and P2_Result otherwise. P1_Test
 * is the Test button's handler and relies on onCreate having bound both fields.
 */
package com.norlavex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.progress.MainDrawerActivity;

/**
 * Home page: tests a name pair. A pair saved on P7_Settings shows its saved percent, any other
 * pair a random one.
 */
public class P1_Home extends MainDrawerActivity {

    /**
     * Read directly by LoveTestTest, which checks the error set on nameField.
     */
    public EditText nameField,partnerNameField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentLayout(R.layout.activity_p1__home);
        nameField=findViewById(R.id.P1_name);
        partnerNameField=findViewById(R.id.P1_pname);
    }

    public void P1_Test(View view){
        String name=nameField.getText().toString();
        String partnerName=partnerNameField.getText().toString();
        // Both checks reject only the empty string, so a name of spaces passes; a missing name
        // gets a field error and a missing partner a toast, and neither opens a screen.
        if(TextUtils.isEmpty(name)){
            nameField.setError("Enter Your Name");
        }
        else if(partnerName.isEmpty()){
            Toast.makeText(this, "Enter Partner Name", Toast.LENGTH_SHORT).show();
        }
        else{
            // Same database and table definition as P6_History and P7_Settings. The table is made
            // here on each test, since P6_History may have dropped it while this page stayed open.
            SQLiteDatabase database=openOrCreateDatabase("Love", Context.MODE_PRIVATE,null);
            database.execSQL("Create table if not exists tbl_Love(Name  varchar(100),PName varchar(100),LovePercent varchar(100))");
            // The names are bound as parameters and compared with SQLite's default case-sensitive
            // text match, so saved Ann/Bob does not match ann/Bob; only the first matching row is
            // read.
            Cursor cursor=database.rawQuery("select LovePercent from tbl_Love where Name=? and PName = ?",new String[]{name,partnerName});
            if(cursor.moveToNext()){
                // The stored text is passed on unchanged; P2_Database_Result parses it with
                // Integer.parseInt.
                startActivity(new Intent(this,P2_Database_Result.class).putExtra("percent",cursor.getString(0)));
            }
            else{
                startActivity(new Intent(this,P2_Result.class));
            }
            cursor.close();
            database.close();
        }
    }
}
