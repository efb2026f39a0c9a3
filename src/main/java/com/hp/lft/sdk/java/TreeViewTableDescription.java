/*
 * Holds the identification properties of a Java tree-view table as keyed entries of
 * UiObjectBaseDescription. Row and column counts are stored as Integer, while column headers and
 * selected node paths are stored as StringArrayProperty values built with different separators.
 * The nested Init builder collects the values, and build() hands them to the protected
 * constructor, which writes them through the setters.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.internal.StringArrayProperty;

public class TreeViewTableDescription extends UiObjectBaseDescription {
	/**
	 * Separator passed to StringArrayProperty for column headers only.
	 */
	private static final String HEADERS_SEPARATOR = ";";
    /**
     * Separator for selected node paths; unlike HEADERS_SEPARATOR it is package-private, so other
     * code in this package can use it.
     */
    static final String SELECTED_NODES_SEPARATOR = "\u0018";


    public TreeViewTableDescription(){}

    /**
     * Every Init field is written, so builder fields left unset are passed on as null.
     */
    protected TreeViewTableDescription(TreeViewTableDescription.Init<?> init) {
        super(init);
        setRowsCount(init.rowsCount);
        setColumnsCount(init.columnsCount);
        setColumnHeaders(init.columnHeaders);
        setSelectedNodes(init.selectedNodes);
	}

    public void setRowsCount(Integer rowsCount) {
	    insertValue("rows", rowsCount);
	}

	public Integer getRowsCount() {
	    return (Integer)getValueAs("rows");
	}

	public void setColumnsCount(Integer columnsCount)
	{
	   insertValue("columns_count", columnsCount);
	}

	public Integer getColumnsCount() {
	    return (Integer)getValueAs( "columns_count");
	}

	public void setColumnHeaders(String[] columnHeaders) {
		// A null array is stored as null, not as an empty property.
		StringArrayProperty items = columnHeaders != null ? new StringArrayProperty(columnHeaders, HEADERS_SEPARATOR) : null;
	    insertValue("column_names",items);
	}

	public String[] getColumnHeaders() {
		StringArrayProperty items = (StringArrayProperty)(getValueAs( "column_names"));
	    return (items != null) ? items.getInnerArray() : null;
	}
	
    public void setSelectedNodes(String[] selectedNodes) {
		StringArrayProperty items = selectedNodes != null ? new StringArrayProperty(selectedNodes, SELECTED_NODES_SEPARATOR) : null;
	    // Selected nodes are stored under the key "value", the same key SliderDescription uses for
	    // position.
	    insertValue("value",items);
	}

	public String[] getSelectedNodes() {
		// The cast expects the StringArrayProperty that setSelectedNodes stores; null in gives
		// null out.
		StringArrayProperty selectedNodes = (StringArrayProperty)getValueAs("value");
	    return selectedNodes != null ? selectedNodes.getInnerArray() : null;
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
		private Integer rowsCount;
		private Integer columnsCount;
		private String[] columnHeaders;
		private String[] selectedNodes;
	
	
		@Override
		public TreeViewTableDescription build() {
			return new TreeViewTableDescription(this);
		}
	
		
		public T rowsCount(Integer rowsCount) {
			this.rowsCount = rowsCount;
			return self();
		}
		
		public T columnsCount(Integer columnsCount) {
			this.columnsCount = columnsCount;
			return self();
		}
	
	
		/**
		 * Keeps the caller's array reference; the StringArrayProperty is created only later, when
		 * the constructor calls setColumnHeaders.
		 */
		public T columnHeaders(String[] columnHeaders) {
			this.columnHeaders = columnHeaders;
			return self();
		}
	
	
		public T selectedNodes(String[] selectedNodes) {
			this.selectedNodes = selectedNodes;
			return self();
		}
	}

	/**
	 * Concrete builder that closes the self type by returning this.
	 */
	public static class Builder extends Init<Builder>
	{
		@Override
		protected Builder self()
		{
			return this;
		}
	}
}
