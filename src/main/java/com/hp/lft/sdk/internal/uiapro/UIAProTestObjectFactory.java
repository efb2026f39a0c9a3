/*
 * Tells the shared factory logic how to build UIAPro test objects, in two maps filled once in the
 * constructor. One map goes from each public test-object interface to the constructor of its
 * internal implementation. The other goes from a case-insensitive type-name string back to that
 * interface. TestObjectFactoryBase reads both maps, and the technology name, only through the
 * three overridden getters. Some implementation names differ from their interfaces, for example
 * Grid is built by UIAProDataGrid and TreeView by UIAProTree, so both maps must be edited together
 * when a control is added or renamed.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.uiapro.AppBar;
import com.hp.lft.sdk.uiapro.Button;
import com.hp.lft.sdk.uiapro.Calendar;
import com.hp.lft.sdk.uiapro.CheckBox;
import com.hp.lft.sdk.uiapro.ComboBox;
import com.hp.lft.sdk.uiapro.Document;
import com.hp.lft.sdk.uiapro.Edit;
import com.hp.lft.sdk.uiapro.Grid;
import com.hp.lft.sdk.uiapro.GridItem;
import com.hp.lft.sdk.uiapro.Group;
import com.hp.lft.sdk.uiapro.Header;
import com.hp.lft.sdk.uiapro.HeaderItem;
import com.hp.lft.sdk.uiapro.Image;
import com.hp.lft.sdk.uiapro.Link;
import com.hp.lft.sdk.uiapro.List;
import com.hp.lft.sdk.uiapro.ListItem;
import com.hp.lft.sdk.uiapro.Menu;
import com.hp.lft.sdk.uiapro.MenuBar;
import com.hp.lft.sdk.uiapro.MenuItem;
import com.hp.lft.sdk.uiapro.Pane;
import com.hp.lft.sdk.uiapro.ProgressBar;
import com.hp.lft.sdk.uiapro.RadioButton;
import com.hp.lft.sdk.uiapro.ScrollBar;
import com.hp.lft.sdk.uiapro.SemanticZoom;
import com.hp.lft.sdk.uiapro.Separator;
import com.hp.lft.sdk.uiapro.Slider;
import com.hp.lft.sdk.uiapro.Spinner;
import com.hp.lft.sdk.uiapro.SplitButton;
import com.hp.lft.sdk.uiapro.StatusBar;
import com.hp.lft.sdk.uiapro.TabControl;
import com.hp.lft.sdk.uiapro.TabItem;
import com.hp.lft.sdk.uiapro.Table;
import com.hp.lft.sdk.uiapro.Text;
import com.hp.lft.sdk.uiapro.Thumb;
import com.hp.lft.sdk.uiapro.TitleBar;
import com.hp.lft.sdk.uiapro.ToolBar;
import com.hp.lft.sdk.uiapro.ToolTip;
import com.hp.lft.sdk.uiapro.TreeView;
import com.hp.lft.sdk.uiapro.TreeViewItem;
import com.hp.lft.sdk.uiapro.UiObject;
import com.hp.lft.sdk.uiapro.Window;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class UIAProTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keyed by public interface; each value is a constructor reference used as a
	 * TestObjectCreator. For example, Button.class resolves to UIAProButton::new, which takes a
	 * Description. As a HashMap it keeps no order.
	 */
	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * Keyed by implementation type-name string, valued by the public interface. It is declared
	 * without an initializer, so the constructor must assign it.
	 */
	private final Map<String, Class<? extends TestObject>> classToType;

	/**
	 * Both maps are filled here and never changed by this class afterwards. An interface missing
	 * from the first map, or a name missing from the second, has no entry to look up.
	 */
	public UIAProTestObjectFactory() {
		concreateTestObjectMap.put(AppBar.class, UIAProAppBar::new);
		concreateTestObjectMap.put(Button.class, UIAProButton::new);
		concreateTestObjectMap.put(Calendar.class, UIAProCalendar::new);
		concreateTestObjectMap.put(CheckBox.class, UIAProCheckBox::new);
		concreateTestObjectMap.put(ComboBox.class, UIAProComboBox::new);
		concreateTestObjectMap.put(Document.class, UIAProDocument::new);
		concreateTestObjectMap.put(Edit.class, UIAProEdit::new);
		// The interface name and the implementation name differ here, and likewise for GridItem,
		// TabControl, TreeView and TreeViewItem. The key is the interface, not the
		// implementation's name.
		concreateTestObjectMap.put(Grid.class, UIAProDataGrid::new);
		concreateTestObjectMap.put(GridItem.class, UIAProDataItem::new);
		concreateTestObjectMap.put(Group.class, UIAProGroup::new);
		concreateTestObjectMap.put(Header.class, UIAProHeader::new);
		concreateTestObjectMap.put(HeaderItem.class, UIAProHeaderItem::new);
		concreateTestObjectMap.put(Image.class, UIAProImage::new);
		concreateTestObjectMap.put(Link.class, UIAProLink::new);
		concreateTestObjectMap.put(List.class, UIAProList::new);
		concreateTestObjectMap.put(ListItem.class, UIAProListItem::new);
		concreateTestObjectMap.put(Menu.class, UIAProMenu::new);
		concreateTestObjectMap.put(MenuBar.class, UIAProMenuBar::new);
		concreateTestObjectMap.put(MenuItem.class, UIAProMenuItem::new);
		concreateTestObjectMap.put(Pane.class, UIAProPane::new);
		concreateTestObjectMap.put(ProgressBar.class, UIAProProgressBar::new);
		concreateTestObjectMap.put(RadioButton.class, UIAProRadioButton::new);
		concreateTestObjectMap.put(ScrollBar.class, UIAProScrollBar::new);
		concreateTestObjectMap.put(SemanticZoom.class, UIAProSemanticZoom::new);
		concreateTestObjectMap.put(Separator.class, UIAProSeparator::new);
		concreateTestObjectMap.put(Slider.class, UIAProSlider::new);
		concreateTestObjectMap.put(Spinner.class, UIAProSpinner::new);
		concreateTestObjectMap.put(SplitButton.class, UIAProSplitButton::new);
		concreateTestObjectMap.put(StatusBar.class, UIAProStatusBar::new);
		concreateTestObjectMap.put(TabControl.class, UIAProTab::new);
		concreateTestObjectMap.put(TabItem.class, UIAProTabItem::new);
		concreateTestObjectMap.put(Table.class, UIAProTable::new);
		concreateTestObjectMap.put(Text.class, UIAProText::new);
		concreateTestObjectMap.put(Thumb.class, UIAProThumb::new);
		concreateTestObjectMap.put(TitleBar.class, UIAProTitleBar::new);
		concreateTestObjectMap.put(ToolBar.class, UIAProToolBar::new);
		concreateTestObjectMap.put(ToolTip.class, UIAProToolTip::new);
		concreateTestObjectMap.put(TreeView.class, UIAProTree::new);
		concreateTestObjectMap.put(TreeViewItem.class, UIAProTreeItem::new);
		concreateTestObjectMap.put(UiObject.class, UIAProUiObject::new);
		concreateTestObjectMap.put(Window.class, UIAProWindow::new);

		// Keys compare ignoring case, so "uiaprobutton" and "UIAProButton" find the same entry.
		// Two keys differing only in case would overwrite each other.
		classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);
		classToType.put("UIAProAppBar", AppBar.class);
		classToType.put("UIAProButton", Button.class);
		classToType.put("UIAProCalendar", Calendar.class);
		classToType.put("UIAProCheckBox", CheckBox.class);
		classToType.put("UIAProComboBox", ComboBox.class);
		classToType.put("UIAProDocument", Document.class);
		classToType.put("UIAProEdit", Edit.class);
		// Keys follow implementation names, so "UIAProDataGrid", not "UIAProGrid", leads to Grid.
		classToType.put("UIAProDataGrid", Grid.class);
		classToType.put("UIAProDataItem", GridItem.class);
		classToType.put("UIAProGroup", Group.class);
		classToType.put("UIAProHeader", Header.class);
		classToType.put("UIAProHeaderItem", HeaderItem.class);
		classToType.put("UIAProImage", Image.class);
		classToType.put("UIAProLink", Link.class);
		classToType.put("UIAProList", List.class);
		classToType.put("UIAProListItem", ListItem.class);
		classToType.put("UIAProMenu", Menu.class);
		classToType.put("UIAProMenuBar", MenuBar.class);
		classToType.put("UIAProMenuItem", MenuItem.class);
		classToType.put("UIAProPane", Pane.class);
		classToType.put("UIAProProgressBar", ProgressBar.class);
		classToType.put("UIAProRadioButton", RadioButton.class);
		classToType.put("UIAProScrollBar", ScrollBar.class);
		classToType.put("UIAProSemanticZoom", SemanticZoom.class);
		classToType.put("UIAProSeparator", Separator.class);
		classToType.put("UIAProSlider", Slider.class);
		classToType.put("UIAProSpinner", Spinner.class);
		classToType.put("UIAProSplitButton", SplitButton.class);
		classToType.put("UIAProStatusBar", StatusBar.class);
		// The key is "UIAProTab", which matches the implementation class, while the value is the
		// TabControl interface.
		classToType.put("UIAProTab", TabControl.class);
		classToType.put("UIAProTabItem", TabItem.class);
		classToType.put("UIAProTable", Table.class);
		// From here the keys come from the implementation classes' own constants, the same strings
		// those classes pass to their base constructor, so the two cannot drift apart.
		classToType.put(UIAProText.TextTypeName, Text.class);
		classToType.put(UIAProThumb.ThumbTypeName, Thumb.class);
		classToType.put(UIAProTitleBar.TitleBarTypeName, TitleBar.class);
		classToType.put(UIAProToolBar.ToolBarTypeName, ToolBar.class);
		classToType.put(UIAProToolTip.ToolTipTypeName, ToolTip.class);
		classToType.put(UIAProTree.TreeViewTypeName, TreeView.class);
		classToType.put(UIAProTreeItem.TreeViewItemTypeName, TreeViewItem.class);
		// UiObjectTypeName holds "UIAProObject", not the class name, so only that string (in any
		// case) resolves to UiObject.
		classToType.put(UIAProUiObject.UiObjectTypeName, UiObject.class);
		classToType.put("UIAProWindow", Window.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		// Hands back the field itself rather than a copy, so the base class works on this
		// factory's own map.
		return concreateTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		// Returns the case-insensitive TreeMap built in the constructor, so lookups through it
		// ignore case.
		return classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		// The technology identifier this factory reports to the base class.
		return "UIAPro";
	}
}
