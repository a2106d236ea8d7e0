/*
 * Declares a static helper taking a Bugly provider, a key and an extras map.
 */
package app.crash;

import com.common.route.statistic.bugly.BuglyProvider;

import java.util.Map;

public final class CrashReportHelper {
    public static void attachExtras(BuglyProvider buglyProvider, String key, Map extras) {}
}
