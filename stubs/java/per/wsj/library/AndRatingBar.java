/*
 * Stand-in for AndRatingBar (per.wsj.library), which no registry serves. Written from the app's
 * calls: a RatingBar (layouts and bindings cast to it; setRating, setClickable) whose
 * setOnRatingChangeListener takes a (ratingBar, rating, fromUser) callback, handed on from the
 * framework RatingBar's own listener.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
    }
}
