// Stand-in for androidx.core's ContextCompat: only the members this app calls.
package compat;

import android.content.Context;

public class ContextHelper {

    public static final Object LOCK = new Object();

    protected ContextHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static final class Api23 {

        private Api23() {
        }

        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
