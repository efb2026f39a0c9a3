/*
 * Each operation wraps one native call and hands it to the shared operation wrapper. The two reads
 * use error-only reporting. The four node actions pass the node name to the wrapper as their
 * operation argument, and pass the same name to the native method.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.ui5.TreeView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Tree view whose nodes are named by their text. The visible nodes come as one "\n"-separated
 * native string; node actions are the native Select, Activate, Expand and Collapse methods.
 */
class SapUi5TreeView extends SapUi5ElementBase implements TreeView {

	final static String TreeViewTypeName = "SAPUI5TreeView";

	SapUi5TreeView(Description description) throws GeneralLeanFtException {
		super(TreeViewTypeName, description);
	}

	@Override
	public List<String> getVisibleNodes() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String nodes = getRealObjectProperty("visible nodes", String.class);
				// A null or empty property gives an empty list rather than one empty entry.
				// Otherwise "Root\nChild\n" splits to [Root, Child], because split drops trailing
				// empty strings, while "Root\n\nChild" keeps an empty middle entry. The returned
				// list cannot be modified.
				return StringUtils.isNullOrEmpty(nodes) ? Collections.<String>emptyList() : Collections.unmodifiableList(Arrays.asList(nodes.split("\n")));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getSelectedNode() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The property string is returned unchanged, with no split or trim.
				return getRealObjectProperty("selected node", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void select(final String nodeName) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", nodeName);
			}
		};
		// The node name goes to the wrapper as the operation argument and, unchanged, to the
		// native "Select" method.
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeName);
	}

	@Override
	public void activate(final String nodeName) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Activate, Expand and Collapse follow the same shape as select and differ only in
				// the native method they invoke.
				executeMethod("Activate", nodeName);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeName);
	}

	@Override
	public void expand(final String nodeName) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Expand", nodeName);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeName);
	}

	@Override
	public void collapse(final String nodeName) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Collapse", nodeName);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, nodeName);
	}
}
