package com.peltemex.zmn.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentTwo;

/**
 * The message list opened from the home header's bell: the messages tab (FragmentTwo) on its own
 * screen.
 */
public class MessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.message_ly, new FragmentTwo())
                    .commit();
        }
    }
}
