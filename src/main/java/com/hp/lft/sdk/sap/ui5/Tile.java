/*
 * Declares the SAPUI5 Tile test object type; it adds no methods of its own and inherits web
 * element and wait-until-enabled operations.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.WaitUntilEnabledProvider;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * These annotations bind the type to TileDescription.
 */
@Technology(TechnologyName = "SAPUI5")
@LeanFtType(TypeName = "Tile")
@DefaultDescriptionClass(Type = TileDescription.class)
public interface Tile extends WebElement, WaitUntilEnabledProvider {

}
