/*
 * Holds independent helpers that share no state, and no method calls another, so they can be
 * called in any order. Several throw an unchecked exception that wraps a checked one. Several read
 * the system clock repeatedly and print which of three cases held. Several return a new Date of
 * the current time. The rest print a fixed line or run a loop with an empty body.
 */
package cn.j.i9;

import java.util.Date;

public class IUtils9 {

    /**
     * Never returns normally: the checked Exception raised in the try is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause and callers find
     * the original as the cause.
     */
    public void jumethod0() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void jumethod1() {
        // start is read once, but each condition below reads the clock again, so the two tests may
        // compare against different readings; a backwards clock step picks the first branch, a
        // second reading in the same millisecond picks the second, and anything else falls to the
        // last.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void jumethod2() {
        // Same clock test as jumethod1; the printed line depends only on how later clock readings
        // compare with start, never on fields or arguments.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date jumethod3() {
        // Each call builds a separate Date set to the current time in epoch milliseconds, so two
        // callers never share one mutable instance.
        return new Date();
    }

    public Date jumethod17() {
        return new Date();
    }

    /**
     * The args array is never read, so null or empty input changes nothing; the only effect is one
     * fixed line on standard output.
     */
    public static void jumethod4(String[] args) {
        System.out.println("Hello");
    }

    public void jumethod5() {
        // The semicolon after the header is the whole loop body, so i just counts 0 to 9 and the
        // method returns with no other effect.
        for (int i = 0; i < 10; i++);
    }

    public void jumethod6() {
        // Repeats the three-way clock check of jumethod1, printing exactly one of its three lines
        // per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void jumethod7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date jumethod9() {
        return new Date();
    }

    public static void jumethod8(String[] args) {
        System.out.println("Hello");
    }

    public static void jumethod10(String[] args) {
        System.out.println("Hello");
    }

    public void jumethod11() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as jumethod0; every call ends in a RuntimeException.
     */
    public void jumethod12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void jumethod13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void jumethod14() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void jumethod15() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void jumethod16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date jumethod21() {
        return new Date();
    }

    public void jumethod18() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void jumethod19() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void jumethod20() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date jumethod25() {
        return new Date();
    }

    public void jumethod22() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date jumethod23() {
        return new Date();
    }

    public void jumethod24() {
        // Same empty ten-step loop as jumethod5; it changes no state.
        for (int i = 0; i < 10; i++);
    }

    public void jumethod27() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date jumethod28() {
        return new Date();
    }

    public void jumethod29() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date jumethod26() {
        return new Date();
    }
}
