/*
 * A TextView that, once startTime() runs, disables itself and shows a countdown that changes each
 * second, driven by a 60-second CountDownTimer. When the timer finishes or the view is detached,
 * it puts back the saved text and enables itself again. A click listener set in the constructor
 * forwards taps to whichever VerificationCodeClick was set last. The timer field also serves as
 * the "counting" flag that startTime() and onDetachedFromWindow() both check.
 */
package com.peltemex.zmn.Util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * "Get code" text: a tap calls the VerificationCodeClick; after startTime() it counts down 60
 * seconds ("60s", "59s", …) and cannot be tapped, then shows its own text again.
 */
public class VerificationCodeView extends TextView {

    private static final int SECONDS = 60;
    private VerificationCodeClick verificationCodeClick;
    /**
     * Text shown before the countdown began; onFinish and onDetachedFromWindow write it back, so
     * it must be captured before the first "60s" replaces it.
     */
    private CharSequence text;
    private CountDownTimer timer;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            // A tap before setVerificationCodeClick has been called does nothing. During a
            // countdown the view is disabled, so taps do not reach this listener.
            if (verificationCodeClick != null) {
                verificationCodeClick.onVerCodeClick();
            }
        });
    }

    public void setVerificationCodeClick(VerificationCodeClick verificationCodeClick) {
        this.verificationCodeClick = verificationCodeClick;
    }

    public void startTime() {
        // A second call while counting returns here, so the timer is not restarted and text is not
        // overwritten with a value such as "42s".
        if (timer != null) {
            return;
        }
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59400 ms left gives (59400 + 999) / 1000 = 60, so
                // the first tick reads "60s" instead of "59s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
                // Clearing the field lets the next startTime() call begin a new countdown.
                timer = null;
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops onTick and onFinish from running on a view that is no longer attached,
        // and the reset leaves the view enabled with its text if it is attached again.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(text);
            setEnabled(true);
        }
    }

    public interface VerificationCodeClick {
        void onVerCodeClick();
    }
}
