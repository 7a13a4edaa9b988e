package com.peltemex.zmn.presentation.ui.Jouranl;

/**
 * One weekly or monthly report: the daily report's screen without the work date, which its
 * binding leaves unset.
 */
public class JouranlMDetailsActivity extends JouranlDetailsActivity {

    /**
     * 5 edits a weekly report, 6 a monthly one.
     */
    private int type = 0;

    @Override
    protected void setUpData() {
        super.setUpData();
        type = getIntent().getIntExtra("type", 2);
    }

    @Override
    protected int editType() {
        return type == 3 ? 6 : 5;
    }
}
