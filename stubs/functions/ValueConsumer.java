// Stand-in for RxJava's Consumer: only the members this app calls.
package functions;

public interface ValueConsumer<T> {
    void accept(T value) throws Throwable;
}
