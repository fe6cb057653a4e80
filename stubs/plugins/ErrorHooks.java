// Stand-in for RxJava's RxJavaPlugins: only the members this app calls.
package plugins;

public final class ErrorHooks {
    /** An error no one handles: thrown on, as an uncaught error ends the app. */
    public static void onError(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
