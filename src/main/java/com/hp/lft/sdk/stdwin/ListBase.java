package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

import java.util.List;

/**
 * <p>
 * Common operations for list controls whose items are of type T.
 * </p>
 */
public interface ListBase<T> {

	/**
	 * Activates a list object
	 * 
	 * @param item
	 *            the item to activate
	 * @param button
	 *            the mouse button to use to activate the item
	 * @throws GeneralLeanFtException
	 *             if there is a problem activating the item
	 */
	void activateItem(T item, MouseButton button) throws GeneralLeanFtException;

	/**
	 * Activates a list object
	 * 
	 * @param name
	 *            the name of the item to activate
	 * @param button
	 *            the mouse button to use to activate the item
	 * @throws GeneralLeanFtException
	 *             if there is a problem activating the item
	 */
	void activateItem(String name, MouseButton button) throws GeneralLeanFtException;

	/**
	 * Activates a list object
	 * 
	 * @param index
	 *            the index of the item to activate
	 * @param button
	 *            the mouse button to use to activate the item
	 * @throws GeneralLeanFtException
	 *             if there is a problem activating the item
	 */
	void activateItem(int index, MouseButton button) throws GeneralLeanFtException;

	/**
	 * Activates a list object
	 * 
	 * @param item
	 *            the item to activate
	 * @throws GeneralLeanFtException
	 *             if there is a problem activating the item
	 */
	void activateItem(T item) throws GeneralLeanFtException;

	/**
	 * Activates a list object
	 * 
	 * @param name
	 *            the name of the item
	 * @throws GeneralLeanFtException
	 *             if there is a problem activating the item
	 */
	void activateItem(String name) throws GeneralLeanFtException;

	/**
	 * Activates a list object
	 * 
	 * @param index
	 *            the index of the item to activate
	 * @throws GeneralLeanFtException
	 *             if there is a problem activating the item
	 */
	void activateItem(int index) throws GeneralLeanFtException;

	/**
	 * Each varargs overload accepts zero or more arguments. A bare null literal matches the T,
	 * String and int array overloads alike, so callers must cast it to pick one.
	 */
	void select(T... items) throws GeneralLeanFtException;

	void select(String... names) throws GeneralLeanFtException;

	void select(int... indices) throws GeneralLeanFtException;

	/**
	 * Mirrors the select overloads: the items to deselect are given as objects, names or indices.
	 */
	void deselect(T... items) throws GeneralLeanFtException;

	void deselect(String... names) throws GeneralLeanFtException;

	void deselect(int... indices) throws GeneralLeanFtException;

	/**
	 * The two-argument forms mark a range by both ends, given in the same kind of argument, either
	 * indices, names or items.
	 */
	void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

	void selectRange(String startName, String endName) throws GeneralLeanFtException;

	void selectRange(T startItem, T endItem) throws GeneralLeanFtException;

	/**
	 * The single-argument forms take only one end of the range.
	 */
	void selectRange(int index) throws GeneralLeanFtException;

	void selectRange(String name) throws GeneralLeanFtException;

	void selectRange(T item) throws GeneralLeanFtException;

	/**
	 * Because T is generic, each call to this varargs overload makes the compiler warn about
	 * generic array creation at the call site.
	 */
	void extendSelect(T... items) throws GeneralLeanFtException;

	void extendSelect(int... indices) throws GeneralLeanFtException;

	void extendSelect(String... names) throws GeneralLeanFtException;

	/**
	 * Looks an item up by name. getItems and getSelectedItems return lists of the same item type
	 * T.
	 */
	T getItem(String name) throws GeneralLeanFtException;

	List<T> getItems() throws GeneralLeanFtException;

	List<T> getSelectedItems() throws GeneralLeanFtException;

}
