/*
 * Tests SpecCheck's own rules on the nested Checks class: a failing check is reported first, with
 * no points and its assertion message, and a missing file yields a message in the window instead
 * of a zip.
 */
package speccheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import mini1.SpecCheckerTest;

public class SpecCheckRulesTest {

	/** Graded by the tests below: one passing check, and one failing check that comes first. */
	public static class Checks {
		@Test
		@SpecCheckTest(msg = "passes", nPoints = 1)
		public void passing() {
		}

		/**
		 * Order 5 sorts before passing's default Integer.MAX_VALUE, so this check is reported
		 * first though it is declared second.
		 */
		@Test
		@SpecCheckTest(msg = "fails", nPoints = 2, order = 5)
		public void failing() {
			Assert.fail("the reason it failed");
		}
	}

	@Test
	public void failingCheckLosesItsPointsAndSaysWhy() {
		String report = SpecCheck.grade(Checks.class);
		assertTrue(report, report.startsWith("FAILED: fails (0 of 2 points)\n    the reason it failed\n"
				+ "PASSED: passes (1 of 1 points)\n"));
		assertTrue(report, report.endsWith("Total: 1 of 3 points"));
	}

	@Test
	public void missingFileIsToldAndNoZipWritten() throws Exception {
		File zip = new File("SUBMIT_missing_test.zip");
		// testAndZip builds and shows Swing components, so it runs on the event thread;
		// awaitWindow then finds the frame by title.
		SwingUtilities.invokeAndWait(() -> SpecCheck.testAndZip(Checks.class, "SUBMIT_missing_test", "mini1",
				"src/main/java/mini1/Missing.java"));
		JFrame frame = SpecCheckerTest.awaitWindow("SpecChecker: SUBMIT_missing_test");
		String text = SpecCheckerTest.textOf(frame);
		SpecCheckerTest.close(frame);
		assertTrue(text, text.contains("No zip was written: src/main/java/mini1/Missing.java could not be found."));
		// zip checks every file before it creates the output stream, so the missing file stops it
		// before any zip file is made.
		assertFalse(zip.exists());
	}
}
