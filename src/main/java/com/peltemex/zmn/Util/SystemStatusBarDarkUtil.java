package com.peltemex.zmn.Util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar icon colour.
 */
public class SystemStatusBarDarkUtil {

    /** dark: dark icons on a light status bar (Android 6+); otherwise light icons. */
    public static void changeSystemStatusBarDarkMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
