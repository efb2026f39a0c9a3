package com.hp.lft.sdk.powerbuilder;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

import java.util.List;

/**
 * Common operations for PowerBuilder list controls whose items are of type T. Items are given as
 * objects, names or zero-based indices; the activate forms without a button use the left one.
 */
public interface ListBase<T> {

	void activateItem(T item, MouseButton button) throws GeneralLeanFtException;

	void activateItem(String name, MouseButton button) throws GeneralLeanFtException;

	void activateItem(int index, MouseButton button) throws GeneralLeanFtException;

	void activateItem(T item) throws GeneralLeanFtException;

	void activateItem(String name) throws GeneralLeanFtException;

	void activateItem(int index) throws GeneralLeanFtException;

	/**
	 * Selects the first item and extends the selection to the rest.
	 */
	void select(T... items) throws GeneralLeanFtException;

	void select(String... names) throws GeneralLeanFtException;

	void select(int... indices) throws GeneralLeanFtException;

	void deselect(T... items) throws GeneralLeanFtException;

	void deselect(String... names) throws GeneralLeanFtException;

	void deselect(int... indices) throws GeneralLeanFtException;

	void extendSelect(T... items) throws GeneralLeanFtException;

	void extendSelect(int... indices) throws GeneralLeanFtException;

	void extendSelect(String... names) throws GeneralLeanFtException;

	/**
	 * Selects the items from startIndex to endIndex.
	 */
	void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

	/**
	 * The single-argument forms give only the end of the range.
	 */
	void selectRange(int index) throws GeneralLeanFtException;

	void selectRange(String name) throws GeneralLeanFtException;

	T getItem(String name) throws GeneralLeanFtException;

	List<T> getItems() throws GeneralLeanFtException;

	List<T> getSelectedItems() throws GeneralLeanFtException;
}
