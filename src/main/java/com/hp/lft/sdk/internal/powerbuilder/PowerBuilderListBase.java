/*
 * Base for PowerBuilder list test objects whose items are of type T, which subclasses build
 * through createItemFromIdentifier. Selection, deselection and extended selection accept items,
 * strings or int indices. Each overload wraps its work in an LftAction run by
 * operationExecutionWrapper, and the collection forms all funnel into
 * ContainerHelper.executeOnItemsCollection together with the remote method names to use.
 * Single-target operations such as Activate and SelectRange call executeMethod directly. Per-item
 * state is read by identifier through the remote "GetItemProperty" method.
 */
package com.hp.lft.sdk.internal.powerbuilder;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.powerbuilder.ListBase;

import java.util.List;

abstract class PowerBuilderListBase<T> extends PowerBuilderUiObjectBaseWithLayoutInfo implements ListBase<T>, Container<T> {

	protected PowerBuilderListBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}

	/**
	 * Subclasses map an identifier and its text to a T. getItem passes the same string for both.
	 */
	@Override
    public abstract T createItemFromIdentifier(Object identifier, String text);

    @Override
    public List<T> getItems() throws GeneralLeanFtException {
        // Enumeration is delegated to ContainerHelper, with this list as the container.
        return ContainerHelper.getAllItems(this);
    }

    @Override
    public List<T> getSelectedItems() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                // The whole selection is read as one native string and turned into T items by
                // ContainerHelper, with no per-item remote calls made here.
                return getRealObjectProperty("selection", String.class);
            }
        };
        String nativeString = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

        return ContainerHelper.nativeStringToItems(this, nativeString);
    }

    @Override
    public int getMinimumItemIndex() {
        // Reports 0 as the lowest valid item index for this list.
        return 0;
    }

    String getItemText(Object identifier) throws GeneralLeanFtException {
        // These three package-private helpers each pass an identifier and one property name
        // ("text", "focused" or "selected") to GetItemProperty, so item classes in this package
        // can query a single item's state.
        return this.executeMethod("GetItemProperty", String.class, identifier, "text");
    }

    boolean isItemFocused(Object identifier) throws GeneralLeanFtException {
        // booleanValue unboxes the remote reply, so a null reply throws NullPointerException.
        return this.executeMethod("GetItemProperty", Boolean.class, identifier, "focused").booleanValue();
    }

    boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
        return this.executeMethod("GetItemProperty", Boolean.class, identifier, "selected").booleanValue();
    }

    @Override
    public T getItem(String text) throws GeneralLeanFtException {
        // Builds the item locally, using the text as both identifier and text, without checking
        // that the list contains it.
        return this.createItemFromIdentifier(text, text);
    }

    @Override
    public void activateItem(final T item, final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The item must implement ContainerItem, or the cast throws ClassCastException.
                // Activate receives the item's identifier, not the T object, along with the
                // button's numeric value.
                PowerBuilderListBase.this.executeMethod("Activate", ((ContainerItem) item).getIdentifier(), button.getValue());
            }
        };
        // The item and button go to the wrapper as operation arguments. A null button only throws
        // NullPointerException once the action runs inside the wrapper.
        operationExecutionWrapper.executeWithEvents(action, null, null, item, button);
    }

    @Override
    public void activateItem(final String item, final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                PowerBuilderListBase.this.executeMethod("Activate", item, button.getValue());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, item, button);
    }

    @Override
    public void activateItem(final int itemIndex, final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                PowerBuilderListBase.this.executeMethod("Activate", itemIndex, button.getValue());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex, button);
    }

    @Override
    public void activateItem(final T item) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Overloads without a button send the same remote call as passing
                // MouseButton.LEFT, but they forward no button to the wrapper.
                PowerBuilderListBase.this.executeMethod("Activate", ((ContainerItem) item).getIdentifier(), MouseButton.LEFT.getValue());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, item);
    }

    @Override
    public void activateItem(final String item) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                PowerBuilderListBase.this.executeMethod("Activate", item, MouseButton.LEFT.getValue());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, item);
    }

    @Override
    public void activateItem(final int itemIndex) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                PowerBuilderListBase.this.executeMethod("Activate", itemIndex, MouseButton.LEFT.getValue());
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
    }

    @Override
    public void deselect(final T... items) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The transformer maps each T item to its ContainerItem identifier before the
                // helper uses it.
                deselectOnItemCollection(items, new ContainerHelper.ItemTransformer<T>() {
                    @Override
                    public Object transform(T item) {
                        return ((ContainerItem) item).getIdentifier();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, items);
    }

    @Override
    public void deselect(final String... items) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Strings are handed to the helper with a null transformer, unlike the T overload.
                deselectOnItemCollection(items, null);
            }
        };
        // The cast hands the array to the wrapper as its trailing variable arguments.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
    }

    @Override
    public void deselect(final int... itemIndices) throws GeneralLeanFtException {
        // Boxing is needed because the generic helper takes a TItem[], which cannot be an int[];
        // for example, {2, 5} becomes Integer[]{2, 5}. The array is boxed once, outside the
        // action, so the action and the wrapper arguments use the same array.
        final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                deselectOnItemCollection(itemIndicesIntegerArray, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
    }

    @Override
    public void select(final T... items) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                selectOnItemCollection(items, new ContainerHelper.ItemTransformer<T>() {
                    @Override
                    public Object transform(T item) {
                        return ((ContainerItem) item).getIdentifier();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, items);
    }

    @Override
    public void select(final String... items) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                selectOnItemCollection(items, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);
    }

    @Override
    public void select(final int... itemIndices) throws GeneralLeanFtException {
        final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                selectOnItemCollection(itemIndicesIntegerArray, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
    }

    @Override
    public void selectRange(final int indexFrom, final int indexTo) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Range selection goes straight to the remote SelectRange method, without the
                // collection helper.
                PowerBuilderListBase.this.executeMethod("SelectRange", indexFrom, indexTo);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
    }

    @Override
    public void selectRange(final int indexTo) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // This form passes only the end index to SelectRange.
                PowerBuilderListBase.this.executeMethod("SelectRange", indexTo);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, indexTo);
    }

    @Override
    public void selectRange(final String itemTo) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The item text is passed as the only SelectRange argument.
                PowerBuilderListBase.this.executeMethod("SelectRange", itemTo);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, itemTo);
    }

    @Override
    public void extendSelect(final T... items) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                extendSelectOnItemCollection(items, new ContainerHelper.ItemTransformer<T>() {
                    @Override
                    public Object transform(T item) {
                        return ((ContainerItem) item).getIdentifier();
                    }
                });
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, items);
    }

    @Override
    public void extendSelect(final int... itemIndices) throws GeneralLeanFtException {
        final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                extendSelectOnItemCollection(itemIndicesIntegerArray, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
    }

    @Override
    public void extendSelect(final String... itemNames) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                extendSelectOnItemCollection(itemNames, null);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemNames);
        
    }

    private <TItem> void selectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
        // Selection passes two different method names, "Select" and "ExtendSelect", plus the left
        // button value. Deselect and extend-select instead pass the same name twice and no button.
        ContainerHelper.executeOnItemsCollection(this, "Select", "ExtendSelect", items, itemTransformer, MouseButton.LEFT.getValue());
        
    }

    private <TItem> void deselectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
        ContainerHelper.executeOnItemsCollection(this, "Deselect", "Deselect", items, itemTransformer);

    }

    private <TItem> void extendSelectOnItemCollection(TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
        ContainerHelper.executeOnItemsCollection(this, "ExtendSelect", "ExtendSelect", items, itemTransformer);
    }

}
