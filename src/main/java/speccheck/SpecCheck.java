package speccheck;

import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Runner;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs the @SpecCheckTest checks of a JUnit 4 class and reports the grade, on the console or in
 * a window that also tells where the submission zip went.
 */
public class SpecCheck {

	/** Ascending order; checks of the same order by method name. */
	private static final Comparator<Description> BY_ORDER = Comparator
			.comparingInt((Description d) -> d.getAnnotation(SpecCheckTest.class) == null
					? Integer.MAX_VALUE : d.getAnnotation(SpecCheckTest.class).order())
			.thenComparing(Description::getDisplayName);

	/**
	 * Runs every check of testClass with JUnit 4's own runner, which makes a new instance for
	 * each check, and returns one line per @SpecCheckTest check (passed, or failed and why, with
	 * its points) followed by the total.
	 */
	public static String grade(Class<?> testClass) {
		final Map<Description, Throwable> failures = new HashMap<>();
		JUnitCore core = new JUnitCore();
		core.addListener(new RunListener() {
			@Override
			public void testFailure(Failure failure) {
				failures.put(failure.getDescription(), failure.getException());
			}
		});
		Runner runner = Request.aClass(testClass).sortWith(BY_ORDER).getRunner();
		core.run(runner);

		StringBuilder report = new StringBuilder();
		int earned = 0;
		int possible = 0;
		for (Description check : runner.getDescription().getChildren()) {
			SpecCheckTest spec = check.getAnnotation(SpecCheckTest.class);
			if (spec == null) {
				continue;
			}
			Throwable why = failures.get(check);
			int points = why == null ? spec.nPoints() : 0;
			earned += points;
			possible += spec.nPoints();
			report.append(why == null ? "PASSED: " : "FAILED: ").append(spec.msg());
			if (spec.nPoints() > 0) {
				report.append(" (").append(points).append(" of ").append(spec.nPoints()).append(" points)");
			}
			if (why != null) {
				report.append("\n    ")
						.append(why instanceof AssertionError ? why.getMessage() : why.toString());
			}
			report.append("\n");
		}
		return report.append("Total: ").append(earned).append(" of ").append(possible).append(" points")
				.toString();
	}

	/**
	 * Grades testClass, writes zipName.zip in the working folder holding each file under the
	 * folder of packageName, and shows the report and where the zip went in a window. Closing the
	 * window disposes it, which ends the program once nothing else runs.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageName,
			String... files) {
		String report = grade(testClass);
		String where;
		try {
			where = "Your submission was written to " + zip(zipName, packageName, files).getAbsolutePath();
		} catch (IOException e) {
			where = "No zip was written: " + e.getMessage();
		}
		JTextArea text = new JTextArea(report + "\n\n" + where);
		text.setEditable(false);
		text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		// The caret at the end scrolls the total and the zip's place into view.
		text.setCaretPosition(text.getDocument().getLength());
		JFrame frame = new JFrame("SpecChecker: " + zipName);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(new JScrollPane(text));
		frame.setSize(900, 600);
		frame.setVisible(true);
	}

	private static File zip(String zipName, String packageName, String... files) throws IOException {
		for (String file : files) {
			if (!new File(file).isFile()) {
				throw new FileNotFoundException(file + " could not be found.");
			}
		}
		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : files) {
				out.putNextEntry(new ZipEntry(packageName.replace('.', '/') + "/" + new File(file).getName()));
				Files.copy(new File(file).toPath(), out);
				out.closeEntry();
			}
		}
		return zip;
	}
}
