package com.dorlezo.ui.activities;

/**
 * The base that the older screens name: the program's screen base under its older name.
 */
public class BaseActivity extends DorlezoActivity {
}
