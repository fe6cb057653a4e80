// Stand-in for RxJava's Functions defaults: only the members this app calls.
package defaults;

import functions.Procedure;
import functions.ValueConsumer;

import plugins.ErrorHooks;

public final class FunctionDefaults {
    /** The error handler used when none is given: the error goes to ErrorHooks. */
    public static final ValueConsumer<Throwable> ON_ERROR_MISSING =
            e -> ErrorHooks.onError(new RuntimeException("The event stream's error was not handled", e));
    public static final Procedure EMPTY_ACTION = () -> { };
    public static final ValueConsumer<Object> EMPTY_CONSUMER = v -> { };
}
