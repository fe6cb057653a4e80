// Stand-in for RxJava's Action: only the members this app calls.
package functions;

public interface Procedure {
    void run() throws Throwable;
}
