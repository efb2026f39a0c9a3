/*
 * Stores a Java table's row count, column count and column headers in the description's values
 * under the keys rows, columns_count and column_names. A builder's Init fills these values when
 * the description is built.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.internal.StringArrayProperty;

/**
 * Description of a Java Table. The row count, column count and headers are stored under the same
 * keys as in TreeViewTableDescription.
 */
public class TableDescription extends UiObjectBaseDescription {
	/**
	 * Column headers are joined with ";" when stored.
	 */
	private static final String HEADERS_SEPARATOR = ";";

	public TableDescription() {
	}

	/**
	 * super(init) runs first, then all three values are copied from the Init, even those the
	 * builder never set and so left null.
	 */
	protected TableDescription(Init<?> init) {
		super(init);
		setRowsCount(init.rowsCount);
		setColumnsCount(init.columnsCount);
		setColumnHeaders(init.columnHeaders);
	}

	public void setRowsCount(Integer rowsCount) {
		insertValue("rows", rowsCount);
	}

	public Integer getRowsCount() {
		return (Integer) getValueAs("rows");
	}

	public void setColumnsCount(Integer columnsCount) {
		insertValue("columns_count", columnsCount);
	}

	public Integer getColumnsCount() {
		return (Integer) getValueAs("columns_count");
	}

	public void setColumnHeaders(String[] columnHeaders) {
		// A null array is stored as null. A non-null array such as {"Name","Age"} is wrapped in
		// one StringArrayProperty with the ";" separator rather than stored as a raw array.
		insertValue("column_names", columnHeaders != null ? new StringArrayProperty(columnHeaders, HEADERS_SEPARATOR) : null);
	}

	public String[] getColumnHeaders() {
		// The cast relies on setColumnHeaders having stored a StringArrayProperty. An absent or
		// null entry gives null, not an empty array.
		StringArrayProperty items = (StringArrayProperty) getValueAs("column_names");
		return items != null ? items.getInnerArray() : null;
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
		private Integer rowsCount;
		private Integer columnsCount;
		private String[] columnHeaders;

		@Override
		public TableDescription build() {
			return new TableDescription(this);
		}

		public T rowsCount(Integer rowsCount) {
			this.rowsCount = rowsCount;
			return self();
		}

		public T columnsCount(Integer columnsCount) {
			this.columnsCount = columnsCount;
			return self();
		}

		public T columnHeaders(String[] columnHeaders) {
			this.columnHeaders = columnHeaders;
			return self();
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
