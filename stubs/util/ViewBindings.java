// Stand-in for androidx.viewbinding's ViewBindings plus Kotlin's Intrinsics null checks and
// RxJava's Exceptions.throwIfFatal: only the members this app calls.
package util;

import android.view.View;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** The view with this id inside rootView, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Rethrows the errors no caller should swallow. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
