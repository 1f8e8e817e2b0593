/*
 * Exercises the mini1 grader four ways: a console run, a plain JUnit run, a run where the graded
 * class cannot be loaded, and a window run that must also write the submission zip. The console
 * test swaps System.out to capture the report and restores it afterwards. The static helpers
 * awaitWindow, textOf and close are shared with SpecCheckRulesTest, whose window test finds its
 * frame by title, reads its text and closes it the same way.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import speccheck.SpecCheck;

public class SpecCheckerTest {

	@Test
	public void consoleGradingPassesEveryCheck() {
		// The graded class doubles every character, so the doubleChars checks must accept that.
		assertEquals("aattttrriibbuuttee11AAAAAA  ", LoopsInfinityAndBeyond.doubleChars("attribute1AAA "));
		// Keeping the original stream lets the finally block restore it even when main throws, so
		// later tests still print to the console.
		PrintStream standardOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			SpecChecker.main(new String[] { "console" });
		} finally {
			System.setOut(standardOut);
		}
		String report = out.toString();
		assertFalse(report, report.contains("FAILED"));
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one counts every
		// "PASSED: ", e.g. "PASSED: a\nPASSED: b" splits into 3 pieces, giving 2.
		assertEquals(36, report.split("PASSED: ", -1).length - 1);
		assertTrue(report, report.contains("Total: 35 of 35 points"));
	}

	@Test
	public void plainJUnitRunsAllChecks() {
		// JUnit's run count covers every test method in the class, marked with @SpecCheckTest or
		// not.
		Result result = JUnitCore.runClasses(SpecChecker.class);
		assertEquals(36, result.getRunCount());
		assertTrue(String.valueOf(result.getFailures()), result.wasSuccessful());
	}

	@Test
	public void classChecksTellWhatIsWrong() throws Exception {
		// SpecChecker loaded anew where mini1.LoopsInfinityAndBeyond cannot be found.
		ClassLoader withoutClass = new ClassLoader(SpecChecker.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Refusing this one name makes every lookup of the graded class from the reloaded
				// SpecChecker fail.
				if (name.equals("mini1.LoopsInfinityAndBeyond")) {
					throw new ClassNotFoundException(name);
				}
				// All other classes come from the parent, so only SpecChecker is defined by this
				// loader.
				if (!name.equals("mini1.SpecChecker")) {
					return super.loadClass(name, resolve);
				}
				// Defining SpecChecker here from the parent's bytes makes this loader resolve its
				// references, including the refused class; the lock and findLoadedClass check stop
				// a second definition, which defineClass would reject with a LinkageError.
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded == null) {
						try (InputStream in = getParent().getResourceAsStream("mini1/SpecChecker.class")) {
							byte[] bytes = in.readAllBytes();
							loaded = defineClass(name, bytes, 0, bytes.length);
						} catch (java.io.IOException e) {
							throw new ClassNotFoundException(name, e);
						}
					}
					return loaded;
				}
			}
		};
		String report = SpecCheck.grade(withoutClass.loadClass("mini1.SpecChecker"));
		assertTrue(report, report.contains("FAILED: MISSING CLASS\n    A class by the name of "
				+ "mini1.LoopsInfinityAndBeyond could not be found."));
		assertTrue(report, report.contains("FAILED: Class does not conform to specification\n"));
		// With the class missing, no check earns any of the 35 points.
		assertTrue(report, report.endsWith("Total: 0 of 35 points"));

		// A modifier present only in the first argument gives "should be" text, one present only
		// in the second gives "should not be".
		assertEquals("It should be static. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PUBLIC));
		assertEquals("It should not be final. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.FINAL));
	}

	@Test
	public void windowGradingShowsReportAndWritesZip() throws Exception {
		// Deleting any earlier zip first means the checks below see only the zip this run writes.
		File zip = new File("SUBMIT_THIS_mini1.zip");
		zip.delete();
		try {
			SpecChecker.main(new String[0]);
			JFrame frame = awaitWindow("SpecChecker: SUBMIT_THIS_mini1");
			String text = textOf(frame);
			assertTrue(text, text.contains("Total: 35 of 35 points"));
			assertTrue(text, text.contains(zip.getAbsolutePath()));
			// Once close returns, the frame must no longer be displayable, which shows it was
			// disposed rather than just hidden.
			close(frame);
			assertFalse(frame.isDisplayable());

			try (ZipFile zipFile = new ZipFile(zip)) {
				assertEquals(1, zipFile.size());
				byte[] source = zipFile.getInputStream(zipFile.getEntry("mini1/LoopsInfinityAndBeyond.java"))
						.readAllBytes();
				// The single entry must hold exactly the text of the source file, both read as
				// UTF-8.
				assertEquals(Files.readString(Paths.get("src/main/java/mini1/LoopsInfinityAndBeyond.java")),
						new String(source, StandardCharsets.UTF_8));
			}
		} finally {
			zip.delete();
		}
	}

	/** Waits up to a minute for the showing window of that title. */
	public static JFrame awaitWindow(String title) throws InterruptedException {
		// Polling 600 times with 100 ms pauses gives the minute; polling is needed because the
		// window may appear on the event thread after main returns.
		for (int tries = 0; tries < 600; tries++) {
			for (Frame frame : Frame.getFrames()) {
				if (frame.isShowing() && frame.getTitle().equals(title)) {
					return (JFrame) frame;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window " + title);
	}

	public static String textOf(Component component) {
		// Text areas found depth first are joined in component order; any other leaf adds nothing.
		if (component instanceof JTextArea) {
			return ((JTextArea) component).getText();
		}
		String text = "";
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				text += textOf(child);
			}
		}
		return text;
	}

	public static void close(JFrame frame) throws Exception {
		// invokeAndWait runs the closing event on the event thread and waits, so the frame's close
		// handling has finished when this returns.
		SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
	}
}
