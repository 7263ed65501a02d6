/*
 * Empty screen: onCreate only calls the superclass, so no layout is set and the activity shows
 * nothing.
 */
package com.wellanex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class RefundAfterSaleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
