/*
 * Confirmation dialog with a title, a message, and enter and cancel buttons, where either button
 * calls its listener and then closes the dialog. The message is kept in a field and applied in
 * show. The other setters change views directly, so they need the dialog's onCreate to have run
 * first.
 */
package com.i100c.openlib.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.i100c.openlib.common.R;
import com.i100c.openlib.common.view.dialog.Interface.OnCancelClickListener;
import com.i100c.openlib.common.view.dialog.Interface.OnEnterClickListener;

public class HintDialog extends Dialog implements android.view.View.OnClickListener {

	private TextView mTvTitle;
	private Button enter;
	private Button cancel;

	private String cancleString = "取消";
	private String contentString = "您确定执行吗？";
	private String enterString = "确定";
	private boolean isShow = false;
	private TextView content;
	private View view_line;

	private Context context;

	private OnCancelClickListener onCancelClickListener = null;
	private OnEnterClickListener onEnterClickListener = null;

	public HintDialog(Context context) {
		super(context, R.style.normal_dialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_hint);
		initWidget();
		init();
	}

	private void initWidget() {
		mTvTitle = (TextView) findViewById(R.id.dialog_hint_title);
		enter = (Button) findViewById(R.id.dialog_hint_enter);
		// 横线
		view_line = findViewById(R.id.view_line);
		cancel = (Button) findViewById(R.id.dialog_hint_cancel);
		content = (TextView) findViewById(R.id.dialog_hint_content);
		// setCancelable(false) in init runs after this, and Dialog ignores outside touches while
		// it is not cancelable, so only the buttons close it.
		setCanceledOnTouchOutside(true);
		enter.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	private void init() {
		this.setCancelable(false);
	}

	@Override
	public void onClick(View v) {
		// The listener runs first and then the dialog dismisses, for either button; with no
		// listener set, the click only dismisses.
		if (v == enter) {
			if (onEnterClickListener != null)
				onEnterClickListener.onEnter();
		}
		if (v == cancel) {
			if (onCancelClickListener != null)
				onCancelClickListener.onCancel();
		}
		dismiss();
	}

	@Override
	public void show() {
		super.show();
		// Set after super.show(), which creates the dialog on its first show, so content has been
		// found before it is used.
		content.setText(contentString);
	}

	public void setDialogTitle(String title) {
		mTvTitle.setText(title);
	}

	public void setContentString(String contentString) {
		this.contentString = contentString;
	}

	/**
	 * Toggles only the cancel button, while showCancelClick also changes the divider.
	 */
	public void setCancelVis(boolean isVis) {
		if (isVis) {
			cancel.setVisibility(View.VISIBLE);
		} else {
			cancel.setVisibility(View.GONE);
		}
	}

	public void setOnCancelClickListener(
			OnCancelClickListener onCancelClickListener) {
		this.onCancelClickListener = onCancelClickListener;
	}

	public void setOnEnterClickListener(
			OnEnterClickListener onEnterClickListener) {
		this.onEnterClickListener = onEnterClickListener;
	}

	/**
	 * 控制取消按钮是否显示
	 * 
	 * @param isShow
	 */
	public void showCancelClick(boolean isShow) {
		// view_line is shared with showEnterClick, so the last call decides it:
		// showCancelClick(false) then showEnterClick(true) leaves the line shown.
		if (isShow) {
			cancel.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
		} else {
			view_line.setVisibility(View.GONE);
			cancel.setVisibility(View.GONE);
		}
	}

	/**
	 * 控制确定按钮是否显示
	 * 
	 * @param isShow
	 */
	public void showEnterClick(boolean isShow) {
		if (isShow) {
			enter.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
		} else {
			enter.setVisibility(View.GONE);
			view_line.setVisibility(View.GONE);
		}
	}

}
