package mini1;

import java.util.Scanner;

/**
 * The loop exercises of mini-assignment 1, as SpecChecker grades them.
 */
public class LoopsInfinityAndBeyond {

	/**
	 * Doubles every character of the string, spaces and digits included.
	 */
	public static String doubleChars(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			sb.append(c).append(c);
		}
		return sb.toString();
	}

	/**
	 * Reads whitespace-separated pairs of a year and a signed decimal value and returns the
	 * first year holding the highest value, or -1 when there are no pairs.
	 */
	public static int maxYear(String data) {
		Scanner scanner = new Scanner(data);
		int year = -1;
		double max = Double.NEGATIVE_INFINITY;
		while (scanner.hasNext()) {
			int y = Integer.parseInt(scanner.next());
			double value = Double.parseDouble(scanner.next());
			if (value > max) {
				max = value;
				year = y;
			}
		}
		return year;
	}

	/**
	 * Counts the steps that take start to 1, halving an even number and turning an odd n into
	 * 3n + 1; -1 for a start below 1.
	 */
	public static int collatzCounter(int start) {
		if (start < 1) {
			return -1;
		}
		long n = start;
		int steps = 0;
		while (n != 1) {
			n = n % 2 == 0 ? n / 2 : 3 * n + 1;
			steps++;
		}
		return steps;
	}

	/**
	 * Repeats each word that starts with a letter; other words appear once. Words are separated
	 * by single spaces in the result.
	 */
	public static String doubleWords(String text) {
		Scanner scanner = new Scanner(text);
		StringBuilder sb = new StringBuilder();
		while (scanner.hasNext()) {
			String word = scanner.next();
			if (Character.isLetter(word.charAt(0))) {
				sb.append(word).append(" ");
			}
			sb.append(word).append(" ");
		}
		return sb.toString().trim();
	}

	/**
	 * True when two is one with exactly one vowel, of either case, removed.
	 */
	public static boolean oneVowelRemoved(String one, String two) {
		if (one.length() != two.length() + 1) {
			return false;
		}
		int i = 0;
		while (i < two.length() && one.charAt(i) == two.charAt(i)) {
			i++;
		}
		// Removing the first character where the two differ is as good as removing any equal
		// character next to it, so only that one needs to be a vowel.
		return "aeiouAEIOU".indexOf(one.charAt(i)) >= 0 && one.substring(i + 1).equals(two.substring(i));
	}

	/**
	 * Moves the leftmost ufo, a '<', one or more '=' and a '>' read around the end of the
	 * string, one cell to the right. It overwrites the cell it moves into and leaves a space
	 * behind. Without a ufo the string comes back unchanged.
	 */
	public static String ufo(String space) {
		int n = space.length();
		for (int start = 0; start < n; start++) {
			if (space.charAt(start) != '<') {
				continue;
			}
			// The '<' at start ends this scan at the latest after one round.
			int length = 1;
			while (space.charAt((start + length) % n) == '=') {
				length++;
			}
			if (length > 1 && space.charAt((start + length) % n) == '>') {
				char[] cells = space.toCharArray();
				cells[start] = ' ';
				for (int k = 0; k <= length; k++) {
					cells[(start + 1 + k) % n] = space.charAt((start + k) % n);
				}
				return new String(cells);
			}
		}
		return space;
	}

	/**
	 * Prints an X of 2n rows of dashes and slashes: top-half row i is i dashes, a backslash,
	 * 2(n - i) - 2 dashes and a slash, and the bottom half mirrors it with the slashes swapped.
	 * Nothing is printed for n below 1.
	 */
	public static void printX(int n) {
		for (int row = 0; row < 2 * n; row++) {
			boolean top = row < n;
			int i = top ? row : 2 * n - 1 - row;
			System.out.println("-".repeat(i) + (top ? "\\" : "/") + "-".repeat(2 * (n - i) - 2)
					+ (top ? "/" : "\\"));
		}
	}
}
