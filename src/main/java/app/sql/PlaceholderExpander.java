/*
 * Rewrites SQL so that a "?" bound to an Iterable or array becomes a parenthesised list of "?"
 * marks, one per element, and gathers those elements into a new parameter list. The constructor
 * stores the text and values, expandArrayParameters mutates both public fields in place, and sql()
 * and parameters() then return the current pair, so expansion must run before they are read.
 * Parameter i is paired with the i-th "?" found by a plain regex scan of the text.
 */
package app.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Consumer;
import java.util.function.Predicate;
import util.ArrayUtil;

public final class PlaceholderExpander implements Predicate {
	public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\?");

	public String sqlText;
	public Object[] paramValues;

	public PlaceholderExpander(String sqlText, Object[] paramValues) {
		this.sqlText = sqlText;
		this.paramValues = paramValues;
	}

	/**
	 * Builds "(" plus numToAppend marks joined by ", " plus ")" and swaps it for the single
	 * character at placeholderOffset; for numToAppend = 3 the "?" becomes "(?, ?, ?)", and 0 gives
	 * "()".
	 */
	public static void appendPlaceholders(StringBuilder ptHolder, int placeholderOffset, int numToAppend) {
		StringBuilder pts = new StringBuilder();
		pts.append("(");
		for(int i=0; i<numToAppend;) {
			pts.append("?");
			if(++i<numToAppend) pts.append(", ");
		}
		pts.append(")");
		ptHolder.replace(placeholderOffset, placeholderOffset+1, pts.toString());
	}

	@Override
	public boolean test(Object paramValues) {
		return test((Object[])paramValues);
	}

	/**
	 * Returns true as soon as one stored value is an Iterable or a non-null array; null entries
	 * fail both checks, so an all-null array yields false.
	 */
	public boolean test(Object[] paramValues) {
		for(Object obj : this.paramValues)
			if((obj instanceof Iterable) || (obj!=null && obj.getClass().isArray()))
				return true;
		return false;
	}

	public final void expandArrayParameters() {
		if(this.test(paramValues)) {
			// Offsets are read once from the unmodified text, so index i here lines up with
			// parameter index i.
			List<Integer> placeholderOffsets = new ArrayList<Integer>(paramValues.length);
			{
				Matcher matcher = PLACEHOLDER_PATTERN.matcher(sqlText);
				while(matcher.find())
					placeholderOffsets.add(matcher.start());
			}

			StringBuilder ptHolder = new StringBuilder(sqlText);
			List<Object> rearrangedParamValues = new ArrayList<>();
			// Walk parameters backwards so the offsets of earlier placeholders stay valid while expanding
			for(int i=paramValues.length-1, offset; i>=0; i--) {
				Object param = paramValues[i];
				if(placeholderOffsets.size() <= i)
					break;
				offset = placeholderOffsets.get(i);

				if(param instanceof Iterable<?>) {
					// An Iterable's element count is not known ahead of time, so the list size
					// before and after the loop gives how many marks to insert.
					int sizeInit = rearrangedParamValues.size();
					Consumer collector = new ListCollector(rearrangedParamValues);
					for(Object element : (Iterable<?>)param)
						collector.accept(element);
					appendPlaceholders(ptHolder, offset, rearrangedParamValues.size()-sizeInit);
				} else if(param instanceof short[]) {
					short[] shorts = (short[])param;
					ArrayUtil.forEach(shorts, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, shorts.length);
				} else if(param instanceof int[]) {
					int[] ints = (int[])param;
					ArrayUtil.forEach(ints, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, ints.length);
				} else if(param instanceof long[]) {
					long[] longs = (long[])param;
					ArrayUtil.forEach(longs, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, longs.length);
				} else if(param instanceof float[]) {
					float[] floats = (float[])param;
					ArrayUtil.forEach(floats, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, floats.length);
				} else if(param instanceof double[]) {
					double[] doubles = (double[])param;
					ArrayUtil.forEach(doubles, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, doubles.length);
				} else if(param instanceof boolean[]) {
					boolean[] booleans = (boolean[])param;
					ArrayUtil.forEach(booleans, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, booleans.length);
				} else if(param instanceof Object[]) {
					Object[] objects = (Object[])param;
					ArrayUtil.forEach(objects, new ListCollector(rearrangedParamValues));
					appendPlaceholders(ptHolder, offset, objects.length);
				} else {
					// A value that is neither Iterable nor array keeps its single "?" in the text
					// and is inserted at index 0 of the new list.
					rearrangedParamValues.add(0, param);
				}
			}
			// Both fields are replaced only after the loop finishes, so an exception thrown inside
			// the loop leaves the original SQL and values in place.
			sqlText = ptHolder.toString();
			paramValues = rearrangedParamValues.toArray();
		}
	}

	public Object[] parameters() { return paramValues; }
	public String sql() { return sqlText; }
}
