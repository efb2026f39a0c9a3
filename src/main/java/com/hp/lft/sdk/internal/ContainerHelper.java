/*
 * Turns delimited text read from a container test object into lists of item objects, and runs
 * named actions over arrays of items. The parsing methods split the text into item strings and ask
 * the Container to build each item through createItemFromIdentifier, keyed by the text itself, by
 * a parsed native index, or by position offset from getMinimumItemIndex. getAllItems reads the
 * item count and the item text in one property request, holds both in ItemsTextRepresentaion, and
 * passes them to createItems. Every list these methods return is unmodifiable.
 * executeOnItemsCollection sends the first item with one action and any extra arguments, then each
 * later item with a second action.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ContainerHelper {
	/**
	 * Holds the count and the split text from a single property request; the two may disagree, and
	 * createItems builds items from the count whatever the text length.
	 */
	private static class ItemsTextRepresentaion{
		int itemsCount;
		String[] itemsText;
	}
	
	public static <TItem> List<TItem> nativeStringToItems(
            Container<TItem> containerTestObject, String nativeString) throws GeneralLeanFtException {
		// Uses a newline as the default item separator.
		return nativeStringToItems(containerTestObject, nativeString, "\n");
	}
	
	public static <TItem> List<TItem> nativeStringToItems(
			Container<TItem> containerTestObject,
			String nativeString,
			String separator) throws GeneralLeanFtException {
		// Container has no items, no need to waste resources.
		if(StringUtils.isNullOrEmpty(nativeString))
			return Collections.unmodifiableList(new ArrayList<TItem>());
		
		// String.split treats the separator as a regular expression and drops trailing empty
		// strings, so "a\nb\n" yields two texts, "a" and "b".
		String[] itemsText = nativeString.split(separator);

		List<TItem> items = new ArrayList<TItem>(itemsText.length);
		for(String text : itemsText) {
			// The item text serves as both the identifier and the display text.
			items.add(containerTestObject.createItemFromIdentifier(text, text));
		}

		return Collections.unmodifiableList(items);
	}
	
	public static <TItem> List<TItem> nativeStringToItemsByIndex(
			Container<TItem> containerTestObject,
			String nativeIndicesString,
			String indicesSeparator,
			String allItemsString,
			String allItemsSeparator) throws GeneralLeanFtException {
		if(StringUtils.isNullOrEmpty(nativeIndicesString)) {
			// Container has no items, no need to waste resources.
			return Collections.unmodifiableList(new ArrayList<TItem>());
		}
		
		// Each token must be a plain integer, because it goes through Integer.parseInt below,
		// which throws NumberFormatException otherwise.
		String[] itemIndices = nativeIndicesString.split(indicesSeparator);

		// A null or empty text list still allows item creation; every item then gets null text.
		String[] itemsText = StringUtils.isNullOrEmpty(allItemsString) ? new String[0] : allItemsString.split(allItemsSeparator);
		int allItemsCount = itemsText.length;

		List<TItem> items = new ArrayList<TItem>(itemIndices.length);
	
		for (String index : itemIndices) {
			int intIndex = Integer.parseInt(index);
			// Converts the native index to a zero-based position in itemsText: with a minimum
			// index of 1, token "3" gives position 2, so itemsText[2] is used, and a position past
			// the end gives null text.
			int itemIndex = intIndex - containerTestObject.getMinimumItemIndex();
			items.add(containerTestObject.createItemFromIdentifier(intIndex, itemIndex < allItemsCount ? itemsText[itemIndex] : null));
		}

		return Collections.unmodifiableList(items);
	}
	
	public static int getItemsCount(TestObjectBase containerTestObject) throws GeneralLeanFtException {
		// Reads the "items count" property converted to Integer and returns it as an int.
		return containerTestObject.getRealObjectProperty("items count", Integer.class);
	}

	public static String [] getAllItemsNames(TestObjectBase ownerTestObject) throws GeneralLeanFtException {
		return getAllItemsNames(ownerTestObject, "all items");
	}

	/**
	 * Assumes split by ";" and have text for the given property
	 * @param ownerTestObject The test object to get property from
	 * @param itemsPropertyName The property name to fetch
	 * @return String array with the items names
	 * @throws GeneralLeanFtException If retrieving the property failed
	 */
	public static String [] getAllItemsNames(TestObjectBase ownerTestObject, String itemsPropertyName) throws GeneralLeanFtException {
		String allItemsString = ownerTestObject.getRealObjectProperty(itemsPropertyName, String.class);
		// Splits on ";" with trailing empty entries dropped, so "a;b;" gives two names.
		return allItemsString.split(";");	
		
	}

	public static <TItem> List<TItem> getAllItems(Container<TItem> containerTestObject) throws GeneralLeanFtException {
		return getAllItems(containerTestObject, "\n");
	}

	public static <TItem> List<TItem> getAllItems(Container<TItem> containerTestObject, String separator) throws GeneralLeanFtException {
		// The container must also be a TestObjectBase, or this cast throws ClassCastException.
		ItemsTextRepresentaion itemsTextRepresentaion = getItemsTextRepresentaion((TestObjectBase) containerTestObject, separator);
		return createItems(containerTestObject, itemsTextRepresentaion.itemsCount, itemsTextRepresentaion.itemsText);
	}

	public static <TItem> List<TItem> getAllItems(Container<TItem> containerTestObject,
			String separator,
			String itemsCountPropertyName,
			String itemsPropertyName) throws GeneralLeanFtException {
		ItemsTextRepresentaion itemsTextRepresentaion = getItemsTextRepresentaion((TestObjectBase) containerTestObject, separator,
																			itemsCountPropertyName, itemsPropertyName);
		return createItems(containerTestObject, itemsTextRepresentaion.itemsCount, itemsTextRepresentaion.itemsText);
	}

	static ItemsTextRepresentaion getItemsTextRepresentaion(TestObjectBase containerTestObject, String separator) throws GeneralLeanFtException {	
		// Falls back to the "items count" and "all items" property names.
		return getItemsTextRepresentaion(containerTestObject, separator, "items count", "all items");
	}
	
	static ItemsTextRepresentaion getItemsTextRepresentaion(TestObjectBase containerTestObject,
			String separator,
			String itemsCountPropertyName,
			String itemsPropertyName) throws GeneralLeanFtException {	
		
		// Both properties come back in one call, in the order the names are passed: index 0 holds
		// the count and index 1 the text.
		Object[] properties = containerTestObject.getRealObjectProperties(itemsCountPropertyName,
                                                                                itemsPropertyName);
		ItemsTextRepresentaion result = new ItemsTextRepresentaion();
		result.itemsCount = TestObjectUtils.resultCastHelper(Integer.class, properties[0]);
		
		String allItemsString = (String) properties[1];
		// Empty or null text gives zero texts, so createItems still builds the counted items but
		// with null text.
		result.itemsText = StringUtils.isNullOrEmpty(allItemsString) ? new String[0] : allItemsString.split(separator);
		
		return result;
	}

	public static <TItem> List<TItem> createItems(Container<TItem> containerTestObject,
			int numberOfItemsToCreate,
			String[] itemsText) throws GeneralLeanFtException {
		
		// Identifiers start at the container's minimum index: with a minimum of 1 and three items
		// they are 1, 2 and 3.
		int min = containerTestObject.getMinimumItemIndex();
		
		List<TItem> allItems = new ArrayList<TItem>(numberOfItemsToCreate);

		// itemsText may be null or shorter than the count; with a count of 3 and two texts, the
		// third item gets null text, and texts beyond the count are ignored.
		int itemsTextSize = itemsText != null ? itemsText.length : 0;
		for(int i = 0; i < numberOfItemsToCreate; ++i) {
			allItems.add(containerTestObject.createItemFromIdentifier(i + min, i < itemsTextSize ? itemsText[i] : null));
		}
		
		return Collections.unmodifiableList(allItems);
	}
	
	/**
	 * The semantic of the 'itemTransformer' function:
	 * If it is null - the items of the collection are expected to be the argument of the relevant action.
	 * Otherwise - the function receives one item of the collection (of the type TItem) and its result
	 *  is passed as the argument of the relevant action.
	 */
	public interface ItemTransformer<TItem> {
		Object transform(TItem item);
	}
	
	public static <TItem> void executeOnItemsCollection(TestObjectBase testObjectBase,
			String itemsAction,
            TItem[] items,
            ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		
		// Uses the same action for every item and passes no extra arguments with the first one.
		executeOnItemsCollection(testObjectBase, itemsAction, itemsAction, items, itemTransformer);
	}
	
	public static <TItem> void executeOnItemsCollection(TestObjectBase testObjectBase,
			String firstItemAction,
            String restOfItemsAction,
            TItem[] items,
            ItemTransformer<TItem> itemTransformer,
            Object ...firstActionArgs) throws GeneralLeanFtException {
		
		// A null or empty array sends nothing.
		if(items == null || items.length == 0)
			return;
		
		List<TItem> itemsList = Arrays.asList(items);
		
		Iterator<TItem> iterator = itemsList.iterator();
		Object firstItemTransformed = itemTransformer != null ? itemTransformer.transform(iterator.next()) : iterator.next();
		// Only the first call carries firstActionArgs, which ArrayUtils.combineArgsArray joins
		// with the first item into one argument array.
		Object[] firstActionArgsArray = ArrayUtils.combineArgsArray(firstItemTransformed, firstActionArgs);
		testObjectBase.executeMethod(firstItemAction, firstActionArgsArray);
		
		// For items a, b and c the calls are firstItemAction(a, args...), then
		// restOfItemsAction(b) and restOfItemsAction(c), each later call taking its item as the
		// only argument.
		while(iterator.hasNext()){
			testObjectBase.executeMethod(restOfItemsAction,
										(itemTransformer != null) ? itemTransformer.transform(iterator.next()) : iterator.next());
		}
	}
}
