/*
 * Declares activating, closing, maximizing, minimizing, restoring, moving and resizing a Java
 * top-level window. It also reads the window's state, its capabilities and its title, besides the
 * UiObjectBase members. It extends TopLevelObject, where the other annotated Java controls here
 * extend TestObject.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TopLevelObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A top-level window of a Java application.
 */
@LeanFtType(TypeName = "Window")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = WindowDescription.class)
public interface Window extends UiObjectBase, TopLevelObject {

	void activate() throws GeneralLeanFtException;

	void close() throws GeneralLeanFtException;

	void maximize() throws GeneralLeanFtException;

	void minimize() throws GeneralLeanFtException;

	void restore() throws GeneralLeanFtException;

	/**
	 * Both move and resize accept either a java.awt Point or Dimension, or the same figures as two
	 * ints: x and y, or width and height, as in move(10, 20).
	 */
	void move(Point point) throws GeneralLeanFtException;

	void move(int x, int y) throws GeneralLeanFtException;

	void resize(Dimension size) throws GeneralLeanFtException;

	void resize(int width, int height) throws GeneralLeanFtException;

	WindowState getWindowState() throws GeneralLeanFtException;

	boolean isMaximizable() throws GeneralLeanFtException;

	boolean isMinimizable() throws GeneralLeanFtException;

	boolean isResizable() throws GeneralLeanFtException;

	/**
	 * Tells a window of the Java toolkit from a native window that the application shows.
	 */
	boolean isJavaWindow() throws GeneralLeanFtException;

	String getTitle() throws GeneralLeanFtException;
}
