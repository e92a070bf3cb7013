/*
 * Collects standalone routines that sample the wall clock, build Date objects, run empty counting
 * loops, raise a wrapped exception, or print a fixed line. The class declares no fields, and no
 * method calls another, so calls share no state and may come in any order. Clock-based results
 * depend on System.currentTimeMillis and the Date constructor, and printed output goes to
 * System.out.
 */
package kobe.daily.silkworm.ui.timedemo;

import java.util.Date;

public class ClockDemo {

	public void checkTimeMonotonic1() {
		// Milliseconds since the Unix epoch from the wall clock, which can be set back. This
		// reading is the fixed baseline for both tests.
		long startTime=System.currentTimeMillis();
		// Each test takes a fresh reading. With a baseline of 1000, this test may read 1000 and
		// the next one 1001, which prints the forward message. Only a reading below the baseline
		// picks the first branch.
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

	/**
	 * Same three-way check. Its output varies from call to call, depending on whether a
	 * millisecond boundary is crossed between readings.
	 */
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
	 * Each call returns a new mutable Date set to the time of construction, so changing one
	 * caller's copy leaves the others alone.
	 */
	public Date currentDate1() { return new Date(); }
	public Date currentDate2() { return new Date(); }
	public Date currentDate3() { return new Date(); }
	public Date currentDate4() { return new Date(); }
	public Date currentDate5() { return new Date(); }
	public Date currentDate6() { return new Date(); }
	public Date currentDate7() { return new Date(); }

	/**
	 * Counts spin from 0 through 9, ten passes with an empty body. It returns nothing and changes
	 * no state.
	 */
	public void spinLoop1() { for(int spin=0; spin<10; spin++); }
	public void spinLoop2() { for(int spin=0; spin<10; spin++); }
	public void spinLoop3() { for(int spin=0; spin<10; spin++); }
	public void spinLoop4() { for(int spin=0; spin<10; spin++); }
	public void spinLoop5() { for(int spin=0; spin<10; spin++); }
	public void spinLoop6() { for(int spin=0; spin<10; spin++); }
	public void spinLoop7() { for(int spin=0; spin<10; spin++); }
	public void spinLoop8() { for(int spin=0; spin<10; spin++); }
	public void spinLoop9() { for(int spin=0; spin<10; spin++); }
	public void spinLoop10() { for(int spin=0; spin<10; spin++); }

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown inside an
	 * unchecked RuntimeException, so callers need no throws clause.
	 */
	public void throwWrappedError1() {
		try {
			throw new Exception("Failed");	

		} catch (Exception e) {
			// The RuntimeException(Throwable) constructor keeps e as the cause and takes its
			// message from e.toString(), giving "java.lang.Exception: Failed".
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

	/**
	 * Static and ignores args, so null or an empty array both work. It prints "Hello" and a line
	 * separator, and since it is not named main, the JVM never starts a program here.
	 */
	public static void printHello1(String[] args) { System.out.println("Hello"); }
	public static void printHello2(String[] args) { System.out.println("Hello"); }
	public static void printHello3(String[] args) { System.out.println("Hello"); }
	public static void printHello4(String[] args) { System.out.println("Hello"); }
	public static void printHello5(String[] args) { System.out.println("Hello"); }
	public static void printHello6(String[] args) { System.out.println("Hello"); }
	public static void printHello7(String[] args) { System.out.println("Hello"); }
	public static void printHello8(String[] args) { System.out.println("Hello"); }

}
