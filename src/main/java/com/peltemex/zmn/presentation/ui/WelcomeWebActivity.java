package com.peltemex.zmn.presentation.ui;

/**
 * Push, welcome and manual pages: the page given by the "url" extra.
 */
public class WelcomeWebActivity extends WebMainActivity {
}
