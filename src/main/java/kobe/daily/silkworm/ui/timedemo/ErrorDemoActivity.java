/*
 * Defines an Android Activity whose lifecycle entry onCreate passes savedInstanceState to the base
 * Activity and then shows the activity_error_demo layout from the R class of the flc.ast package.
 * The other methods are not called by onCreate or by each other: they compare clock readings and
 * print, return new Date objects, always throw a wrapped exception, or print a fixed line. The
 * class declares no fields, so these methods share no state with the activity's lifecycle and can
 * be called in any order.
 */
package kobe.daily.silkworm.ui.timedemo;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;

import java.util.Date;

public class ErrorDemoActivity extends Activity {
    /**
     * Chooses among three messages using one baseline and two later clock readings. Nothing is
     * returned, so callers learn the outcome only from standard output.
     */
    public void checkTimeMonotonic1() {
        long startTime=System.currentTimeMillis();
        // With a baseline of 2000 and a reading of 2001 here, this test fails and the else-if
        // reads again, getting 2001 or later, so the forward message prints.
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic2() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic3() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic4() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic5() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic6() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic as checkTimeMonotonic1. The outcome depends only on the clock, never on the
     * activity's state.
     */
    public void checkTimeMonotonic7() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic8() {
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            // time travelling?
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // time stopped?
            System.out.println("Time stood still!");
        } else {
            // phew, time still moving forward
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a freshly built Date holding the current time. It does not touch the activity, so it
     * behaves the same before or after onCreate.
     */
    public Date currentDate1() { return new Date(); }
    public Date currentDate2() { return new Date(); }
    public Date currentDate3() { return new Date(); }
    public Date currentDate4() { return new Date(); }
    public Date currentDate5() { return new Date(); }
    /**
     * Throws on every call. A caller must catch RuntimeException to continue, and getCause() then
     * returns the Exception carrying "Failed".
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain keeps the inner stack trace, so a printed trace shows both the
            // wrapper and a "Caused by" entry for the original exception.
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The last of eleven identical throwers. Each call builds its own exception objects, so no
     * instance is shared between calls.
     */
    public void throwWrappedError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static helper with a main-like signature but another name, so it never acts as a program
     * entry point. It ignores args and prints "Hello".
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    public static void printHello2(String[] args) { System.out.println("Hello"); }
    public static void printHello3(String[] args) { System.out.println("Hello"); }
    public static void printHello4(String[] args) { System.out.println("Hello"); }
    public static void printHello5(String[] args) { System.out.println("Hello"); }
    public static void printHello6(String[] args) { System.out.println("Hello"); }
    public static void printHello7(String[] args) { System.out.println("Hello"); }
    public static void printHello8(String[] args) { System.out.println("Hello"); }
    public static void printHello9(String[] args) { System.out.println("Hello"); }
    public static void printHello10(String[] args) { System.out.println("Hello"); }
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run first. It receives savedInstanceState, which
        // is null on a fresh start and holds saved state when the activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the activity_error_demo layout resource and makes it this activity's content
        // view. Views in it can be looked up only after this call.
        setContentView(R.layout.activity_error_demo);
    }
}
