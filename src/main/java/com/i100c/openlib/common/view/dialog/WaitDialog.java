/*
 * Loading dialog with a progress bar and a message that can be changed before or while it is
 * shown.
 */
package com.i100c.openlib.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.i100c.openlib.common.R;

public class WaitDialog extends Dialog {

	private boolean Recyle = true;

	private ProgressBar progressBar;
	private TextView content;

	private String contentString = "加载中...";
	private int duration = 4000;

	private Context context;

	public WaitDialog(Context context) {
		super(context, R.style.normal_dialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_wait);
		initWidget();
	}

	private void initWidget() {
		progressBar = (ProgressBar) findViewById(R.id.dialog_wait_pb);
		content = (TextView) findViewById(R.id.dialog_wait_content);
	}

	@Override
	public void dismiss() {
		// Recyle is true from each show until dismiss or setRecyle changes it.
		Recyle = false;
		super.dismiss();
	}

	public void setContent(String contentString) {
		// Before onCreate the text is only stored, and show applies it once the view exists.
		this.contentString = contentString;
		if (content != null) {
			content.setText(contentString);
		}
	}

	public void setMessage(String contentString) {
		// Has the same effect as setContent.
		this.contentString = contentString;
		if (content != null) {
			content.setText(contentString);
		}
	}

	public void setRecyle(boolean Recyle) {
		this.Recyle = Recyle;
	}

	@Override
	public void show() {
		try {
			// super.show() runs onCreate on the first show, so content is found before setText;
			// any exception is printed and swallowed.
			super.show();
			Recyle = true;
			content.setText(contentString);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
