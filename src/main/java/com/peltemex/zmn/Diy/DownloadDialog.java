package com.peltemex.zmn.Diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import com.peltemex.zmn.R;

/**
 * Dialog with a progress bar for a download.
 */
public class DownloadDialog extends Dialog {

    private ProgressBar progressBar;

    public DownloadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download);
        setCanceledOnTouchOutside(false);
        progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
    }

    /** Progress in percent; takes effect once the dialog is shown. */
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
