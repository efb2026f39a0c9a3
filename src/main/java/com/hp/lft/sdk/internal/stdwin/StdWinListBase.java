/*
 * Shared logic for standard Windows list controls whose items are of type T. Each subclass turns a
 * native identifier and text into a T through createItemFromIdentifier, and ContainerHelper uses
 * that to build item lists. Every user action wraps a native method call ("Activate", "Select",
 * "Deselect", "ExtendSelect", "SelectRange") in an LftAction run through operationExecutionWrapper
 * with the caller's arguments, while reads fetch native properties. Items may be addressed by T,
 * by text or by index. T arguments are cast to ContainerItem and replaced by their identifier
 * before reaching the native side, so each T must be a ContainerItem.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerHelper.ItemTransformer;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.stdwin.ListBase;

import java.util.List;

/**
 * Implements Container<T> so that ContainerHelper, which is handed this object, can build T values
 * through createItemFromIdentifier.
 */
abstract class StdWinListBase<T> extends StdWinUiObjectBaseWithLayoutInfo implements ListBase<T>, Container<T> {

	protected StdWinListBase(String testObjectType, Description description)
			throws GeneralLeanFtException {
		super(testObjectType, description);
	}

	@Override
	public List<T> getItems() throws GeneralLeanFtException {
		// The item list is built entirely by ContainerHelper from this container; unlike
		// getSelectedItems, no wrapper or report mode is involved.
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public List<T> getSelectedItems() throws GeneralLeanFtException {
		LftFunc<String> implementation = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selection", String.class);
			}
		};
		// The selection arrives as a single native string, which ContainerHelper then turns into T
		// items through this container.
		String nativeString = operationExecutionWrapper.executeWithEvents(implementation, null, null, ReportMode.ON_ERROR_ONLY);
		return ContainerHelper.nativeStringToItems(this, nativeString); 
	}

	@Override
	public T getItem(String text) throws GeneralLeanFtException {
		// No native call is made: the text serves as both identifier and display text. For
		// example, getItem("Red") yields an item whose identifier is "Red", so it refers to the
		// entry by its text.
		return createItemFromIdentifier(text, text);
	}

	@Override
	public abstract T createItemFromIdentifier(Object identifier, String text);

	@Override
	public void activateItem(final T item, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The cast throws ClassCastException if the item is not a ContainerItem; only its
				// identifier and the button's getValue() reach the native method.
				executeMethod("Activate", ((ContainerItem)item).getIdentifier(), mouseButton.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, item, mouseButton);
	}

	@Override
	public void activateItem(final String item, final MouseButton mouseButton)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", item, mouseButton.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, item, mouseButton);
	}

	@Override
	public void activateItem(final int itemIndex, final MouseButton mouseButton)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", itemIndex, mouseButton.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, itemIndex, mouseButton);
	}

	@Override
	public void activateItem(final T item)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Overloads without a button default to MouseButton.LEFT, and the wrapper receives
				// only the item, not the button.
				executeMethod("Activate", ((ContainerItem)item).getIdentifier(), MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, item);		
	}

	@Override
	public void activateItem(final String item)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", item, MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, item);
	}
	
	@Override
	public void activateItem(final int itemIndex)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", itemIndex, MouseButton.LEFT.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, itemIndex);
	}
	
	@Override
	public int getMinimumItemIndex() {
		// Indices are zero-based: the first item is index 0.
		return 0;
	}
	
	@Override
	public void deselect(final T... items) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps each T to its native identifier, so the helper works on
				// identifiers rather than item objects.
				deselectOnItemCollection(items, new ItemTransformer<T>() {
					@Override
					public Object transform(T item) {
						return ((ContainerItem)item).getIdentifier();
					}
				});
			}
		};
		// The cast passes the array as the varargs list itself, so each item becomes its own
		// operation argument instead of one array argument.
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) items);
	}

	@Override
	public void deselect(final String... items) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// No transformer is supplied for text items, unlike the T overload.
				deselectOnItemCollection(items, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) items);
	}

	@Override
	public void deselect(final int... itemIndices) throws GeneralLeanFtException {
		// The helper and the wrapper take object arrays, so the int indices are boxed first; for
		// example, {2, 5} becomes Integer[]{2, 5}. Boxing once outside the action lets both calls
		// share the same array.
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				deselectOnItemCollection(itemIndicesIntegerArray, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) itemIndicesIntegerArray);
	}
	
	@Override
	public void select(final T... items) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(items, new ItemTransformer<T>() {
					@Override
					public Object transform(T item) {
						return ((ContainerItem)item).getIdentifier();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) items);
	}

	@Override
	public void select(final String... items) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(items, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) items);
	}

	@Override
	public void select(final int... itemIndices) throws GeneralLeanFtException {
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				selectOnItemCollection(itemIndicesIntegerArray, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) itemIndicesIntegerArray);
	}

	@Override
	public void selectRange(final int indexFrom, final int indexTo)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both bounds go to the native "SelectRange" method in from-then-to order, with no
				// local check on their order or range.
				executeMethod("SelectRange", indexFrom, indexTo);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, indexFrom, indexTo);
	}

	@Override
	public void selectRange(final String itemFrom, final String itemTo)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", itemFrom, itemTo);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, itemFrom, itemTo);	
	}

	@Override
	public void selectRange(final T itemFrom, final T itemTo) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both T bounds are cast to ContainerItem and replaced by their identifiers before
				// the call.
				executeMethod("SelectRange", ((ContainerItem)itemFrom).getIdentifier(), ((ContainerItem)itemTo).getIdentifier());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, itemFrom, itemTo);
	}

	@Override
	public void selectRange(final int indexTo) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The single-argument form sends only the end of the range to "SelectRange".
				executeMethod("SelectRange", indexTo);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, indexTo);	
	}

	@Override
	public void selectRange(final String itemTo)
			throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", itemTo);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, itemTo);	
	}

	@Override
	public void selectRange(final T itemTo) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", ((ContainerItem)itemTo).getIdentifier());
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, itemTo);	
	}
	
	@Override
	public void extendSelect(final T... items) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same identifier mapping as in select and deselect.
				extendSelectOnItemCollection(items, new ItemTransformer<T>() {
					@Override
					public Object transform(T item) {
						return ((ContainerItem)item).getIdentifier();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) items);
	}

	@Override
	public void extendSelect(final int... itemIndices) throws GeneralLeanFtException {
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				extendSelectOnItemCollection(itemIndicesIntegerArray, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) itemIndicesIntegerArray);
	}

	@Override
	public void extendSelect(final String... itemNames) throws GeneralLeanFtException {
		LftAction implementation = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				extendSelectOnItemCollection(itemNames, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(implementation, null, null, (Object[]) itemNames);
	}
	
	String getItemText(Object itemId) throws GeneralLeanFtException {
		// Package-private helpers that query one property of one item through "GetItemProperty".
		// The arguments are the item's native identifier followed by the property name.
		return executeMethod("GetItemProperty", String.class, new Object[] { itemId, "text" });
	}

	boolean isItemFocused(Object itemId) throws GeneralLeanFtException {
		// The native result is requested as Boolean and unboxed here.
		return executeMethod("GetItemProperty", Boolean.class, new Object[] { itemId, "focused" }).booleanValue();
	}

	boolean isItemSelected(Object itemId) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, new Object[] { itemId,"selected" }).booleanValue();
	}
	
	private <TItem> void selectOnItemCollection(TItem[] items, ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		// Passes "Select" and "ExtendSelect" as the two method names and the left button value as
		// an extra argument. The other two collection helpers pass a single name twice and no
		// button.
		ContainerHelper.executeOnItemsCollection(this,
				"Select",
				"ExtendSelect",
				items,
				itemTransformer,
				MouseButton.LEFT.getValue());
	}

	private <TItem> void deselectOnItemCollection(TItem[] items, ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		// Both names given to the helper are "Deselect", and no button value is passed.
		ContainerHelper.executeOnItemsCollection(this,
				"Deselect",
				"Deselect",
				items,
				itemTransformer);
	}

	private <TItem> void extendSelectOnItemCollection(TItem[] items, ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {	
		ContainerHelper.executeOnItemsCollection(this,
				"ExtendSelect",
				"ExtendSelect",
				items,
				itemTransformer);
	}

}
