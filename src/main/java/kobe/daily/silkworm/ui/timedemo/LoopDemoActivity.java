/*
 * Defines an Android Activity whose onCreate hands savedInstanceState to the base class and then
 * displays the activity_loop_demo layout. Alongside it sit helpers that onCreate never calls:
 * empty counting loops, Date factories, methods that always throw a wrapped exception, clock
 * comparisons that print a message, and static printers. No fields are declared, so the helpers
 * keep no state and no call depends on another having run.
 */
package kobe.daily.silkworm.ui.timedemo;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;

import java.util.Date;

public class LoopDemoActivity extends Activity {
    /**
     * The braces form an empty body, so the ten passes, with spin going from 0 to 9, have no
     * effect besides the time they take. Nothing is returned.
     */
    public void spinLoop1() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop2() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop3() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop4() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop5() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop6() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop7() { for(int spin=0; spin<10; spin++){} }
    public void spinLoop8() { for(int spin=0; spin<10; spin++){} }
    /**
     * Returns a new Date for the moment of the call. The caller owns it and may change it freely.
     */
    public Date currentDate1() { return new Date(); }
    /**
     * Always throws. The inner Exception never escapes as itself, only as the cause of the
     * RuntimeException built in the catch block.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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
    /**
     * Prints one of three fixed messages, based on comparing a starting reading with up to two
     * later readings of the wall clock.
     */
    public void checkTimeMonotonic1() {
        long startTime=System.currentTimeMillis();
        // Worked case: with a baseline of 7000, this read returns 6999 after the clock is set
        // back, so "Time travelling, woo hoo!" prints and no further reading is taken.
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
    /**
     * Ignores args and prints "Hello". Being static, it needs no activity instance, and its name
     * keeps it from being a launch entry point.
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
    /**
     * These later Date factories match currentDate1; their place in the class has no effect on
     * behavior.
     */
    public Date currentDate2() { return new Date(); }
    public Date currentDate3() { return new Date(); }
    public Date currentDate4() { return new Date(); }
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the base Activity does its own setup with savedInstanceState, and
        // Android throws an exception if an override skips this call.
        super.onCreate(savedInstanceState);
        // Sets the activity_loop_demo layout from the flc.ast R class as the screen content. The
        // resource id is fixed at build time.
        setContentView(R.layout.activity_loop_demo);
    }
}
