/*
 * Oracle tree view that adds nothing to OracleUiObjectBase beyond its native type name,
 * "OracleTreeView", keyed in OracleTestObjectFactory.
 */
package com.hp.lft.sdk.internal.oracle;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.oracle.TreeView;

class OracleTreeView extends OracleUiObjectBase implements TreeView {

	final static String TreeViewTypeName = "OracleTreeView";

	OracleTreeView(Description description) throws GeneralLeanFtException {
		super(TreeViewTypeName, description);
	}
}
