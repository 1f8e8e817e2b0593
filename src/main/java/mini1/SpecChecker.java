/*
 * Grades mini1.LoopsInfinityAndBeyond with JUnit 4 tests that SpecCheck runs, each tagged with
 * @SpecCheckTest. main either prints a grade when given any argument, or passes the class, a
 * submission name and the source path to SpecCheck.testAndZip on the Swing event thread. The
 * behaviour tests call each static method with fixed inputs and compare the results. The printX
 * tests swap System.out for an in-memory buffer, restore it in finally, and compare trimmed output
 * against literal or buildX-generated patterns. Two reflection tests check that the class exists
 * and that each required method has the expected parameter types, return type and modifiers.
 */
package mini1;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {

	/**
	 * Any command-line argument at all, whatever its value, selects the text grading path; with
	 * none, the Swing path runs.
	 */
	public static void main(String[] args) {
		boolean testOnly = args.length > 0;
		
		if (testOnly) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// invokeLater queues the call on the Swing event dispatch thread, so main returns
			// before testAndZip runs.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_mini1", "mini1",
							"src/main/java/mini1/LoopsInfinityAndBeyond.java");
				}
			});
		}
	}
	
	public void initializationError() {
		System.out.println("foo");
    }
	
	/**
	 * The doubleChars cases expect every character, spaces and symbols included, to be written
	 * twice in place, so the output is twice the input length: 10 characters in, 20 out.
	 */
	@Test
	@SpecCheckTest(msg = "doubleChars(\"attribute1\")", nPoints = 1)
	public void doubleChars1() {
		final String input = "attribute1";
		final String expected = "aattttrriibbuuttee11";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleChars(input));
	}
	
	@Test
	@SpecCheckTest(msg = "doubleChars(\"AAA Bonds\")", nPoints = 1)
	public void doubleChars2() {
		final String input = "AAA Bonds";
		final String expected = "AAAAAA  BBoonnddss";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleChars(input));
	}
	
	@Test
	@SpecCheckTest(msg = "doubleChars(\"$1$2$3$4\")", nPoints = 1)
	public void doubleChars3() {
		final String input = "$1$2$3$4";
		final String expected = "$$11$$22$$33$$44";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleChars(input));
	}
	
	@Test
	@SpecCheckTest(msg = "doubleChars(\"A\")", nPoints = 1)
	public void doubleChars4() {
		final String input = "A";
		final String expected = "AA";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleChars(input));
	}
	
	/**
	 * An empty input must give an empty result rather than throw.
	 */
	@Test
	@SpecCheckTest(msg = "doubleChars(\"\")", nPoints = 1)
	public void doubleChars5() {
		final String input = "";
		final String expected = "";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleChars(input));
	}
	
	/**
	 * maxYear inputs alternate a year and a value; the expected result is the year paired with the
	 * largest value, here 143.6 for 1995.
	 */
	@Test
	@SpecCheckTest(msg = "maxYear(\"1990 75.6 1991 110.6 1995 143.6 1997 62.3\")", nPoints = 1)
	public void maxYear1() {
		final String input = "1990 75.6 1991 110.6 1995 143.6 1997 62.3";
		final int expected = 1995;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.maxYear(input));
	}
	
	/**
	 * A negative value in the list must not disturb the search; 240.6 in the first pair wins.
	 */
	@Test
	@SpecCheckTest(msg = "maxYear(\"1990 240.6 1991 110.6 1995 -10.56 1997 62.3\")", nPoints = 1)
	public void maxYear2() {
		final String input = "1990 240.6 1991 110.6 1995 -10.56 1997 62.3";
		final int expected = 1990;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.maxYear(input));
	}
	
	/**
	 * 110.6 appears for both 1991 and 1995 and 1991 is expected, so on a tie the earlier pair is
	 * kept.
	 */
	@Test
	@SpecCheckTest(msg = "maxYear(\"1989 10.2 1990 40.6 1991 110.6 1995 110.6 1997 62.3\")", nPoints = 1)
	public void maxYear3() {
		final String input = "1989 10.2 1990 40.6 1991 110.6 1995 110.6 1997 62.3";
		final int expected = 1991;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.maxYear(input));
	}
	
	/**
	 * The maximum sits in the last pair, so the scan must include the final year and value.
	 */
	@Test
	@SpecCheckTest(msg = "maxYear(\"1989 10.2 1990 40.6 1991 110.6 1995 110.6 1997 240.6\")", nPoints = 1)
	public void maxYear4() {
		final String input = "1989 10.2 1990 40.6 1991 110.6 1995 110.6 1997 240.6";
		final int expected = 1997;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.maxYear(input));
	}
	
	/**
	 * With no pairs at all the expected answer is -1.
	 */
	@Test
	@SpecCheckTest(msg = "maxYear(\"\")", nPoints = 1)
	public void maxYear5() {
		final String input = "";
		final int expected = -1;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.maxYear(input));
	}
	
	/**
	 * Traced, 6, 3, 10, 5, 16, 8, 4, 2, 1 halves even values and applies 3n+1 to odd ones, and
	 * takes 8 steps to reach 1, which is the expected count.
	 */
	@Test
	@SpecCheckTest(msg = "collatzCounter(6)", nPoints = 1)
	public void collatzCounter1() {
		final int input = 6;
		final int expected = 8;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.collatzCounter(input));
	}
	
	/**
	 * Starting at 1 needs no steps, so the count is 0.
	 */
	@Test
	@SpecCheckTest(msg = "collatzCounter(1)", nPoints = 1)
	public void collatzCounter2() {
		final int input = 1;
		final int expected = 0;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.collatzCounter(input));
	}
	
	@Test
	@SpecCheckTest(msg = "collatzCounter(100)", nPoints = 1)
	public void collatzCounter3() {
		final int input = 100;
		final int expected = 25;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.collatzCounter(input));
	}
	
	/**
	 * Zero and negative starts are expected to return -1.
	 */
	@Test
	@SpecCheckTest(msg = "collatzCounter(0)", nPoints = 1)
	public void collatzCounter4() {
		final int input = 0;
		final int expected = -1;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.collatzCounter(input));
	}
	
	@Test
	@SpecCheckTest(msg = "collatzCounter(-1)", nPoints = 1)
	public void collatzCounter5() {
		final int input = -1;
		final int expected = -1;
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.collatzCounter(input));
	}
	
	/**
	 * Every word here is doubled, including the repeated time, so three words become six.
	 */
	@Test
	@SpecCheckTest(msg = "doubleWords(\"the time time\")", nPoints = 1)
	public void doubleWords1() {
		final String text = "the time time";
		final String expected = "the the time time time time";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleWords(text));
	}
	
	@Test
	@SpecCheckTest(msg = "doubleWords(\"The answer is 42.\")", nPoints = 1)
	public void doubleWords2() {
		final String text = "The answer is 42.";
		final String expected = "The The answer answer is is 42.";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleWords(text));
	}
	
	/**
	 * In these cases tokens beginning with a letter are doubled, while 42., = and 10ms stay
	 * single, and single spaces separate the output tokens.
	 */
	@Test
	@SpecCheckTest(msg = "doubleWords(\"A. runtime = 10ms\")", nPoints = 1)
	public void doubleWords3() {
		final String text = "A. runtime = 10ms";
		final String expected = "A. A. runtime runtime = 10ms";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleWords(text));
	}
	
	@Test
	@SpecCheckTest(msg = "doubleWords(\"X\")", nPoints = 1)
	public void doubleWords4() {
		final String text = "X";
		final String expected = "X X";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleWords(text));
	}
	
	/**
	 * An empty text gives an empty result, with no stray space.
	 */
	@Test
	@SpecCheckTest(msg = "doubleWords(\"\")", nPoints = 1)
	public void doubleWords5() {
		final String text = "";
		final String expected = "";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.doubleWords(text));
	}
	
	/**
	 * oneVowelRemoved is true when the second string is the first with exactly one vowel dropped:
	 * banana minus one a gives banna.
	 */
	@Test
	@SpecCheckTest(msg = "oneVowelRemoved(\"banana\", \"banna\")", nPoints = 1)
	public void oneVowelRemoved1() {
		final String one = "banana";
		final String two = "banna";
		Assert.assertTrue(LoopsInfinityAndBeyond.oneVowelRemoved(one, two));
	}
	
	/**
	 * bnn drops all three vowels, so the answer must be false.
	 */
	@Test
	@SpecCheckTest(msg = "oneVowelRemoved(\"banana\", \"bnn\")", nPoints = 1)
	public void oneVowelRemoved2() {
		final String one = "banana";
		final String two = "bnn";
		Assert.assertFalse(LoopsInfinityAndBeyond.oneVowelRemoved(one, two));
	}
	
	/**
	 * Apple to pple drops a capital A, so uppercase vowels count.
	 */
	@Test
	@SpecCheckTest(msg = "oneVowelRemoved(\"Apple\", \"pple\")", nPoints = 1)
	public void oneVowelRemoved3() {
		final String one = "Apple";
		final String two = "pple";
		Assert.assertTrue(LoopsInfinityAndBeyond.oneVowelRemoved(one, two));
	}
	
	/**
	 * A one-vowel string compared with the empty string is true.
	 */
	@Test
	@SpecCheckTest(msg = "oneVowelRemoved(\"i\", \"\")", nPoints = 1)
	public void oneVowelRemoved4() {
		final String one = "i";
		final String two = "";
		Assert.assertTrue(LoopsInfinityAndBeyond.oneVowelRemoved(one, two));
	}
	
	/**
	 * Two empty strings are equal, with nothing dropped, so the answer is false.
	 */
	@Test
	@SpecCheckTest(msg = "oneVowelRemoved(\"\", \"\")", nPoints = 1)
	public void oneVowelRemoved5() {
		final String one = "";
		final String two = "";
		Assert.assertFalse(LoopsInfinityAndBeyond.oneVowelRemoved(one, two));
	}
	
	/**
	 * Here only the first <=> moves one place right into the following space; the one near the end
	 * is unchanged, and the length stays 16.
	 */
	@Test
	@SpecCheckTest(msg = "ufo(\" <=>  *   . <=> \")", nPoints = 1)
	public void ufo1() {
		final String start = " <=>  *   . <=> ";
		final String expected = "  <=> *   . <=> ";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.ufo(start));
	}
	
	/**
	 * The <=> moves right onto the * and the * is gone from the result.
	 */
	@Test
	@SpecCheckTest(msg = "ufo(\"   <=>*   .     \")", nPoints = 1)
	public void ufo2() {
		final String start = "   <=>*   .     ";
		final String expected = "    <=>   .     ";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.ufo(start));
	}
	
	/**
	 * The shape straddles the end: < and = sit at the last two positions and > at index 0. After
	 * one move, < sits last and => takes indices 0 and 1, replacing the dot that was there.
	 */
	@Test
	@SpecCheckTest(msg = "ufo(\">.   x     .  <=\")", nPoints = 1)
	public void ufo3() {
		final String start = ">.   x     .  <=";
		final String expected = "=>   x     .   <";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.ufo(start));
	}
	
	/**
	 * <= is not a full shape and stays put, while <===> moves one place right.
	 */
	@Test
	@SpecCheckTest(msg = "ufo(\" <= <===>   .   \")", nPoints = 1)
	public void ufo4() {
		final String start = " <= <===>   .   ";
		final String expected = " <=  <===>  .   ";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.ufo(start));
	}
	
	/**
	 * <> has no = in it, and the string is expected back unchanged.
	 */
	@Test
	@SpecCheckTest(msg = "ufo(\" * x . <> . x * \")", nPoints = 1)
	public void ufo5() {
		final String start = " * x . <> . x * ";
		final String expected = " * x . <> . x * ";
		Assert.assertEquals(expected, LoopsInfinityAndBeyond.ufo(start));
	}

	// code for capturing System.out from printX
	private final PrintStream standardOut = System.out;
	/**
	 * standardOut is read when the test object is built so that sysoutTakedown can put it back.
	 * JUnit 4 builds a new instance for each test method, so each test starts with an empty
	 * captor.
	 */
	private final ByteArrayOutputStream outputStreamCaptor = new ByteArrayOutputStream();

	/**
	 * Must be paired with sysoutTakedown in a finally block; otherwise later output, including
	 * JUnit's own, keeps going into the buffer.
	 */
	private void sysoutSetup() {
    	System.setOut(new PrintStream(outputStreamCaptor));
	}
	private void sysoutTakedown() {
	    System.setOut(standardOut);
	}

	/**
	 * Removes carriage returns so Windows line ends compare equal to \n, and trims so that a
	 * trailing newline from println or leading blank lines do not count.
	 */
	private String clean(String in) {
		return in.replaceAll("\r","").trim();
	}
	
	/**
	 * Builds the expected printX output: n rows narrowing toward the centre, then the same n
	 * widths in reverse with the slashes swapped, each row ending in a newline. Row i has i
	 * leading dashes and 2(n-i)-2 inner dashes. For n = 2 this gives \--/, -\/, -/\, /--\. For n
	 * <= 0 neither loop runs and the result is empty.
	 */
	private String buildX(int n) {
        StringBuilder sb = new StringBuilder();
		
		int i;
		for (i = 0; i < n; i++) {
			for (int j = 0; j < i; j++) {
				sb.append("-");
			}
			sb.append("\\");
			// For i = n-1 this count is 0, so the middle rows put the two slashes side by side.
			for (int j = 0; j < (2 * (n - i)) - 2; j++) {
				sb.append("-");
			}
			sb.append("/\n");
		}
		
		i--;			// need to redecrement, because we incremented above...
		// Counts i back down from n-1 to 0 so the lower half mirrors the upper, repeating the
		// middle width with / before \.
		for (; i >= 0; i--) {
			for (int j = 0; j < i; j++) {
				sb.append("-");
			}
			sb.append("/");
			for (int j = 0; j < (2 * (n - i)) - 2; j++) {
				sb.append("-");
			}
			sb.append("\\\n");
		}
		
        return sb.toString();
	}
	
	@Test
	@SpecCheckTest(msg = "printX(1)", nPoints = 1)
	public void testPrintX1() {
		// For n = 1 both halves are a single row with no dashes.
		String pattern = "\\/\n/\\";
		sysoutSetup();
		
		try {
			LoopsInfinityAndBeyond.printX(1);
		} finally {		// always want this to be invoked, even if test fails...
			sysoutTakedown();
		}
		// The comparison runs after the finally has restored System.out, so a failure message
		// prints normally.
		Assert.assertEquals(pattern, clean(outputStreamCaptor.toString()));
	}

	@Test
	@SpecCheckTest(msg = "printX(2)", nPoints = 1)
	public void testPrintX2() {
		final String pattern = "\\--/\n-\\/\n-/\\\n/--\\";
		
		sysoutSetup();

		try {		// if you don't have this in a try/finally, your
			// test will mess up the output of JUnit, making
			// subsequent tests fail
			LoopsInfinityAndBeyond.printX(2);
		} finally {
			sysoutTakedown();
		}
		Assert.assertEquals(pattern, clean(outputStreamCaptor.toString()));
	}

	@Test
	@SpecCheckTest(msg = "printX(25)", nPoints = 2)
	public void testPrintX3() {
		Random rand = new Random();
		int n = 25;

		// The expected text comes from buildX rather than a literal; for n = 25 it has 50 rows,
		// the first with 48 inner dashes.
		String pattern = buildX(n).trim();

		sysoutSetup();

		try {
			LoopsInfinityAndBeyond.printX(n);
		} finally {
			sysoutTakedown();
		}

		Assert.assertEquals(clean(pattern), clean(outputStreamCaptor.toString()));
	}


	@Test
	@SpecCheckTest(msg = "printX(-1)", nPoints = 1)
	public void testPrintX4() {
		// A negative size must print nothing, or only whitespace, since clean trims the capture.
		final String pattern = "";
		
		sysoutSetup();
		
		try {		// if you don't have this in a try/finally, your
			// test will mess up the output of JUnit, making
			// subsequent tests fail
			    LoopsInfinityAndBeyond.printX(-1);
		} finally {
			sysoutTakedown();
		}
		Assert.assertEquals(pattern, clean(outputStreamCaptor.toString()));
	}

	/**
	 * Reports each of six modifier bits (static, public, protected, private, final, interface) on
	 * which expected and actual disagree, adding "not" when actual has the bit and expected lacks
	 * it. For example, expected PUBLIC with actual PUBLIC | FINAL gives "It should not be final.
	 * ". Bits outside these six, such as abstract, are not compared, and an empty string means all
	 * six agree.
	 */
	public static String getModifierDiff(int expected, int actual) {
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual))
			msg += "It should "
					+ ((Modifier.isStatic(actual)) ? "not " : "")
					+ "be static. ";
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual))
			msg += "It should "
					+ ((Modifier.isPublic(actual)) ? "not " : "")
					+ "be public. ";
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual))
			msg += "It should "
					+ ((Modifier.isProtected(actual)) ? "not " : "")
					+ "be protected. ";
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
			msg += "It should "
					+ ((Modifier.isPrivate(actual)) ? "not " : "")
					+ "be private. ";
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual))
			msg += "It should "
					+ ((Modifier.isFinal(actual)) ? "not " : "")
					+ "be final. ";
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual))
			msg += "It should "
					+ ((Modifier.isInterface(actual)) ? "not " : "")
					+ "be interface. ";
		return msg;
	}

	/**
	 * Joins canonical names, each followed by .class and separated by commas: {String, int} gives
	 * java.lang.String.class, int.class. An empty array gives an empty string.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++)
				list += ", " + types[i].getCanonicalName() + ".class";
		}
		return list;
	}

	@SpecCheckTest(order = 0, msg = "MISSING CLASS")
	@Test
	public void testForClasses() throws Exception {
		// Class.forName loads by fully qualified name, so a wrong package or wrong letter case
		// fails here.
		try {
			Class.forName("mini1.LoopsInfinityAndBeyond");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of mini1.LoopsInfinityAndBeyond could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}
	}

	@SpecCheckTest(order = 10, msg = "Class does not conform to specification")
	@Test
	public void testMini1LoopsInfinityAndBeyond() throws Exception {
		Class<?> cls = null;
		Field field = null;
		Method method = null;
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		Constructor<?> ctor = null;
		try
		{
			cls = Class.forName("mini1.LoopsInfinityAndBeyond");
			// Requiring equality with Modifier.PUBLIC allows no other class modifier, so a final
			// or abstract public class fails.
			Assert.assertTrue(
				"The modifiers for class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
				(Modifier.PUBLIC == cls.getModifiers()));
		}
		catch (ClassNotFoundException e)
		{
			Assert.fail("A class by the name of mini1.LoopsInfinityAndBeyond could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}
		method = null;
		try
		{
			// getDeclaredMethod matches the name and exact parameter types among methods declared
			// in the class itself, at any access level. If it throws, Assert.fail throws
			// AssertionError, so a null method is never used below.
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("doubleChars", String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a doubleChars method in class mini1.LoopsInfinityAndBeyond taking 1 argument, "
					+ "having type java.lang.String.");
		}
		Assert.assertEquals(
			"Your method doubleChars(java.lang.String) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			String.class, method.getReturnType());
		// Accepts exactly public static, or public static abstract; any extra bit such as final or
		// synchronized makes both comparisons false. The message is built against the abstract
		// form, so it lists only differences among the six bits getModifierDiff checks.
		Assert.assertTrue(
			"The modifiers for method doubleChars(java.lang.String) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method doubleChars(java.lang.String) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		// method is reset before each lookup. The same lookup, return type and modifier checks
		// repeat for each required method in turn, and the first failing assertion ends the whole
		// test.
		method = null;
		try
		{
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("maxYear", String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a maxYear method in class mini1.LoopsInfinityAndBeyond taking 1 argument, "
					+ "having type java.lang.String.");
		}
		Assert.assertEquals(
			"Your method maxYear(java.lang.String) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			int.class, method.getReturnType());
		Assert.assertTrue(
			"The modifiers for method maxYear(java.lang.String) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method maxYear(java.lang.String) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try
		{
			// The parameter must be a primitive int; an Integer parameter would not match
			// int.class.
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("collatzCounter", int.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a collatzCounter method in class mini1.LoopsInfinityAndBeyond taking 1 argument, "
					+ "having type int.");
		}
		Assert.assertEquals(
			"Your method collatzCounter(int) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			int.class, method.getReturnType());
		Assert.assertTrue(
			"The modifiers for method collatzCounter(int) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method collatzCounter(int) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try
		{
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("doubleWords", String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a doubleWords method in class mini1.LoopsInfinityAndBeyond taking 1 argument, "
					+ "having type java.lang.String.");
		}
		Assert.assertEquals(
			"Your method doubleWords(java.lang.String) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			String.class, method.getReturnType());
		Assert.assertTrue(
			"The modifiers for method doubleWords(java.lang.String) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method doubleWords(java.lang.String) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try
		{
			// The two String parameters are matched by position, so both must be String.
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("oneVowelRemoved", String.class, String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a oneVowelRemoved method in class mini1.LoopsInfinityAndBeyond taking 2 arguments, "
					+ "having types java.lang.String, java.lang.String.");
		}
		// A Boolean wrapper return type fails here, since boolean.class and Boolean.class differ.
		Assert.assertEquals(
			"Your method oneVowelRemoved(java.lang.String, java.lang.String) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			boolean.class, method.getReturnType());
		Assert.assertTrue(
			"The modifiers for method oneVowelRemoved(java.lang.String, java.lang.String) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method oneVowelRemoved(java.lang.String, java.lang.String) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try
		{
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("ufo", String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a ufo method in class mini1.LoopsInfinityAndBeyond taking 1 argument, "
					+ "having type java.lang.String.");
		}
		Assert.assertEquals(
			"Your method ufo(java.lang.String) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			String.class, method.getReturnType());
		Assert.assertTrue(
			"The modifiers for method ufo(java.lang.String) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method ufo(java.lang.String) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
		method = null;
		try
		{
			method = Class.forName("mini1.LoopsInfinityAndBeyond").getDeclaredMethod("printX", int.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a printX method in class mini1.LoopsInfinityAndBeyond taking 1 argument, "
					+ "having type int.");
		}
		// printX must return void; its behaviour is checked only through the captured output in
		// the printX tests.
		Assert.assertEquals(
			"Your method printX(int) in class mini1.LoopsInfinityAndBeyond has the wrong return type.",
			void.class, method.getReturnType());
		Assert.assertTrue(
			"The modifiers for method printX(int) in class mini1.LoopsInfinityAndBeyond are not correct. "
				+ SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT, method.getModifiers()),
			(Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()
			|| (Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
				"The specification requires method printX(int) in class mini1.LoopsInfinityAndBeyond to handle and not throw "
				+ exception.getName() + ".",
				outlawedExceptions.contains(exception));
		}
	}
}
