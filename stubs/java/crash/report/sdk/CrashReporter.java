/*
 * Stand-in for the crash report SDK (served by no registry): reports nothing.
 */
package crash.report.sdk;

import android.content.Context;

public final class CrashReporter {

    private CrashReporter() {
    }

    public static void init(Context context) {
    }
}
