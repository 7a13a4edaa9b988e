package com.i100c.openlib.common.base.activitys;

/**
 * Base of the map screens; the same lifecycle as BaseActivity.
 */
public abstract class BaseAmapActivity extends BaseActivity {
}
