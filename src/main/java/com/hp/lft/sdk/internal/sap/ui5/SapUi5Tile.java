/*
 * SAP UI5 tile, registered as native type "SAPUI5Tile", with only the enabled check it inherits
 * from SapUi5ElementBase.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.sap.ui5.Tile;

class SapUi5Tile extends SapUi5ElementBase implements Tile {

	final static String TileTypeName = "SAPUI5Tile";

	SapUi5Tile(Description description) throws GeneralLeanFtException {
		super(TileTypeName, description);
	}
}
