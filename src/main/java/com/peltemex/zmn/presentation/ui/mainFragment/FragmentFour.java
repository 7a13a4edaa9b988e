package com.peltemex.zmn.presentation.ui.mainFragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;

/**
 * The "Me" tab. The screen itself is MyMainActivity (layout main_fragment_four): each time this tab
 * is shown it opens that screen and puts the host back on the work tab, so coming back from "Me"
 * lands on the home page.
 */
public class FragmentFour extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            showMy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showMy();
        }
    }

    private void showMy() {
        startActivity(new Intent(getActivity(), MyMainActivity.class));
        ((MainActivity) getActivity()).onViewClick(getActivity().findViewById(R.id.btn1));
    }
}
