// Stand-in for the dydy.vestcompile tool (not served here): does nothing.
package dydy.vestcompile;

import android.app.Activity;

public class RegistTool {
    public static void getUpData(Activity activity) {
    }

    public static void showDelegata(Activity activity) {
    }

    public static void showOverrideImage(Activity activity, String code) {
    }

    public static void toshowDelegata(Activity activity) {
    }
}
