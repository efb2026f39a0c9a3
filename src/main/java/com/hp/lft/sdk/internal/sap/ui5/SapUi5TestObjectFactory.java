/*
 * Registers the SAP UI5 tile and tree view with the shared factory base. Each public interface
 * maps to the constructor of its implementation, and each native type name, "SAPUI5Tile" or
 * "SAPUI5TreeView", maps back to the interface. The base reads both maps through the getters, and
 * the technology is named "SAPUI5".
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.sap.ui5.Tile;
import com.hp.lft.sdk.sap.ui5.TreeView;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each SAP UI5 test object interface to its implementation and each native type name
 * (case-insensitive) to its interface.
 */
public class SapUi5TestObjectFactory extends TestObjectFactoryBase {

	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * Keys compare without case, so "sapui5tile" resolves to Tile just as "SAPUI5Tile" does.
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public SapUi5TestObjectFactory() {
		concreateTestObjectMap.put(Tile.class, SapUi5Tile::new);
		concreateTestObjectMap.put(TreeView.class, SapUi5TreeView::new);

		classToType.put(SapUi5Tile.TileTypeName, Tile.class);
		classToType.put(SapUi5TreeView.TreeViewTypeName, TreeView.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		return "SAPUI5";
	}
}
