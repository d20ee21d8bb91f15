/*
 * Converts levels 1–15 to Roman numerals by table index (4 gives "IV"); the reverse returns a
 * match's position plus one, or else parses decimal digits.
 */
package zalmebex.at.main;

public class roman_numerals {

	private static final String[] numerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII", "XIII", "XIV", "XV"};

	public static String int_to_nr(int i) {
		return numerals[i - 1];
	}

	public static int nr_to_int(String nr) {
		for(int i = 0; i < numerals.length; i++) {
			if(numerals[i].equals(nr)) {
				return i + 1;
			}
		}
		return Integer.parseInt(nr);
	}
}
