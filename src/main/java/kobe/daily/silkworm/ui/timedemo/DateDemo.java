/*
 * Holds the same kinds of standalone routines: empty counting loops, clock comparisons that print
 * a message, Date factories, static printers, and methods that always throw a wrapped exception.
 * No fields exist, so each method works only on its locals, and none calls another. Call order
 * never changes behavior; only the clock readings and the console output differ between runs.
 */
package kobe.daily.silkworm.ui.timedemo;

import java.util.Date;

public class DateDemo {

	/**
	 * Runs ten empty passes, with spin going from 0 to 9. The count is fixed, so there is no input
	 * to check.
	 */
	public void spinLoop1() { for(int spin=0; spin<10; spin++); }
	public void spinLoop2() { for(int spin=0; spin<10; spin++); }
	public void spinLoop3() { for(int spin=0; spin<10; spin++); }
	public void spinLoop4() { for(int spin=0; spin<10; spin++); }
	public void spinLoop5() { for(int spin=0; spin<10; spin++); }

	/**
	 * Prints exactly one line per call, chosen by comparing a baseline reading with later readings
	 * of the same clock.
	 */
	public void checkTimeMonotonic1() {
		long startTime=System.currentTimeMillis();
		// A result below startTime is possible only if the wall clock moved backwards between the
		// two calls, since both read System.currentTimeMillis.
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

	/**
	 * Example: with a baseline of 5000, the first test reads 5000 (not less) and the else-if's own
	 * reading is also 5000, so "Time stood still!" prints.
	 */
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

	/**
	 * Returns a Date for the current instant. Two calls within the same millisecond yield equal
	 * but distinct objects.
	 */
	public Date currentDate1() { return new Date(); }
	public Date currentDate2() { return new Date(); }
	public Date currentDate3() { return new Date(); }
	public Date currentDate4() { return new Date(); }
	public Date currentDate5() { return new Date(); }
	public Date currentDate6() { return new Date(); }
	public Date currentDate7() { return new Date(); }
	public Date currentDate8() { return new Date(); }

	/**
	 * Every call throws a RuntimeException whose getCause() is an Exception with the message
	 * "Failed"; the catch block is the only exit.
	 */
	public void throwWrappedError1() {
		try {
			throw new Exception("Failed");	

		} catch (Exception e) {
			// Wrapping turns the checked exception into an unchecked one, so the method signature
			// needs no throws clause, and the original stack trace is kept in the cause.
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

	/**
	 * Prints "Hello" regardless of args. The parameter is never read, so any array, empty or null,
	 * gives the same output.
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

	/**
	 * Same wrapping as throwWrappedError1, so catching RuntimeException at the call site and
	 * checking getCause() handles all five variants alike.
	 */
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

}
