/*
 * Shows the activity_regist layout and does nothing else: it has no fields, listeners or requests.
 */
package com.welvilin.pig.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welvilin.pig.R;

public class RegistActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
    }
}
