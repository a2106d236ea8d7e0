/* Stand-in for the host mediation SDK's ad settings (not served): the pad banner height in dp. */
package l;

import android.content.Context;

public class oF {
    private static final oF instance = new oF();

    public static oF getInstance() {
        return instance;
    }

    public int getPadBannerHeight(Context context) {
        return 90;
    }
}
