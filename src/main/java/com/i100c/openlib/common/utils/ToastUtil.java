/*
 * Shows toasts through one shared static Toast and a main-looper Handler that cancels it after a
 * chosen delay. Each show first removes the pending cancel, so a new call restarts the timer and
 * an older one can't cut it short. The text overloads reuse the current toast, but the two-line
 * overload always builds a fresh custom-view toast. showToastInThread sends text from any thread
 * to baseHandler, which shows it through the two-line overload with an empty second line.
 */
package com.i100c.openlib.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.i100c.openlib.common.R;

public class ToastUtil {
	public static final int SHOW_TOAST = 0;
	private static Toast mToast;
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	private static Runnable cancelRunnable = new Runnable() {
		@Override
		public void run() {
			mToast.cancel();
		}
	};
	/**
	 * Stored by showToastInThread and read only when baseHandler handles the message, so it holds
	 * whatever context the latest call stored.
	 */
	private static Context mContext;

	/**
	 * 定制Toast
	 * 
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void showToast(Context context, String text, int duration) {
		// duration is the delay in milliseconds before cancelRunnable hides the toast, so 1000
		// cancels it after one second.
		mHandler.removeCallbacks(cancelRunnable);

		if (mToast != null) {
			try {
				mToast.setText(text);
			} catch (RuntimeException e) {
				// setText throws when the current toast has a custom view, as the ones built by
				// the two-line overload do, so a plain text toast replaces it.
				mToast.cancel();
				mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			}
		} else {
			mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(cancelRunnable, duration);
		mToast.show();
	}

	public static void showToast(Context context, String text, String text2) {
		mHandler.removeCallbacks(cancelRunnable);

		if (mToast != null) {
			View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);

			TextView tv = (TextView) layout.findViewById(R.id.toast_content);
			TextView tv2 = (TextView) layout.findViewById(R.id.toast_content2);
			View view_xian = layout.findViewById(R.id.toast_xian);

			tv.setText(text);
			// An empty second text hides both the second line and the view between the two lines.
			if (text2.length() == 0) {
				tv2.setVisibility(View.GONE);
				view_xian.setVisibility(View.GONE);
			} else {
				tv2.setVisibility(View.VISIBLE);
				view_xian.setVisibility(View.VISIBLE);
				tv2.setText(text2);
			}
			mToast = new Toast(context);
			mToast.setView(layout);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);

			TextView tv = (TextView) layout.findViewById(R.id.toast_content);
			TextView tv2 = (TextView) layout.findViewById(R.id.toast_content2);
			View view_xian = layout.findViewById(R.id.toast_xian);

			tv.setText(text);
			if (TextUtils.isEmpty(text2)) {
				tv2.setVisibility(View.GONE);
				view_xian.setVisibility(View.GONE);
			} else {
				tv2.setVisibility(View.VISIBLE);
				view_xian.setVisibility(View.VISIBLE);
				tv2.setText(text2);
			}
			mToast = new Toast(context);
			mToast.setView(layout);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		}
		// This overload always cancels after a fixed 2500 ms.
		mHandler.postDelayed(cancelRunnable, 2500);
		mToast.show();
	}

	public static void showToast(Context context, int id, int duration) {
		showToast(context, context.getResources().getString(id), duration);
	}

	public static void showToast(Context context, int id) {
		// Uses the same 2500 ms delay as the two-line overload.
		showToast(context, context.getResources().getString(id), 2500);
	}

	public void showLocationToast(Context context, String text, int gravity, int xOffset, int yOffset, long duration) {
		// Works like the text overload with a delay, and also places the toast by gravity and x
		// and y offsets.
		mHandler.removeCallbacks(cancelRunnable);

		if (mToast != null)
			try {
				mToast.setText(text);
			} catch (RuntimeException e) {
				mToast.cancel();
				mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			}
		else
			mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);

		mToast.setGravity(gravity, xOffset, yOffset);
		mHandler.postDelayed(cancelRunnable, duration);
		mToast.show();
	}

	/**
	 * The handler is bound to the main looper.
	 * showToastInThread delivers its text on that thread.
	 */
	private static Handler baseHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_TOAST:
				// The empty second text hides the second line, so the message shows as a
				// single-line centered toast.
				showToast(mContext, msg.getData().getString("TEXT"), "");
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Safe to call off the main thread: the string is resolved here, and the toast is built later
	 * on the main looper.
	 */
	public static void showToastInThread(Context context, int resId) {
		mContext = context;
		Message msg = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle data = new Bundle();
		data.putString("TEXT", context.getResources().getString(resId));
		msg.setData(data);
		baseHandler.sendMessage(msg);
	}

	public static void showToastInThread(Context context, String str) {
		mContext = context;
		Message msg = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle data = new Bundle();
		data.putString("TEXT", str);
		msg.setData(data);
		baseHandler.sendMessage(msg);
	}
}
