package app.sql;

import java.util.List;
import java.util.function.Consumer;

/**
 * Appends each value it is given to the list, in order; PlaceholderExpander flattens array and
 * Iterable parameters through it.
 */
public final class ListCollector implements Consumer<Object> {
	public final List<Object> list;

	public ListCollector(List<Object> list) {
		this.list = list;
	}

	@Override
	public void accept(Object value) {
		list.add(value);
	}
}
