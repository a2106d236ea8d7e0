/* Stand-in for the host mediation SDK's debug log (not served). */
package l;

import android.util.Log;

public class Xcv {
    public static void LogDByDebug(String msg) {
        Log.d("DBT-ADS", msg);
    }
}
