package com.wellanex.ui.activity;

import com.wellanex.BaseActivity;

/**
 * 商城详情
 */

public class MallActivity extends BaseActivity {

}
