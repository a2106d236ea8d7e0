/* Stand-in for the host mediation SDK's screen utilities (not served). */
package com.common.common.utils;

import android.content.Context;

public class CouW {
    /** Screen width in px. */
    public static int Cp(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** px to dp. */
    public static int RHzk(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
