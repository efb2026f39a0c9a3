package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportSendKey;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.SupportsNativeObject;

/**
 * Creates the behavior objects that carry out one capability (click, keys, location, ...) on a
 * test object. Each call returns a new behavior bound to the given target.
 */
public class BehaviorFactory {

	public Clickable createClickBehavior(TestObjectBase target) {
		return new ClickBehavior(target);
	}

	public DoubleClickable createDoubleClickBehavior(TestObjectBase target) {
		return new MouseDoubleClickBehavior(target);
	}

	public SupportDragAndDropImplementation createDragAndDropBehavior(TestObjectBase target) {
		return new DragAndDropBehavior(target);
	}

	/**
	 * The location properties are read as numbers.
	 */
	public LocationInfoProvider createLocationInfoProviderBehavior(TestObjectBase target) {
		return new LocationInfoProviderBehavior(target);
	}

	/**
	 * The location properties may come as numeric strings, as the Java technology reports them;
	 * they are parsed.
	 */
	public LocationInfoProvider createLocationInfoProviderStringValuesBehavior(TestObjectBase target) {
		return new LocationInfoProviderBehavior(target);
	}

	public SupportSendKeys createSendKeysBehavior(TestObjectBase target) {
		return new SendKeysBehavior(target, SendKeysBehavior.TYPE_METHOD_NAME);
	}

	public SupportSendKeys createJavaSendKeysBehavior(TestObjectBase target) {
		return new SendKeysBehavior(target, SendKeysBehavior.JAVA_SEND_KEYS_METHOD_NAME);
	}

	public SupportsNativeObject createNativeObjectBehavior(TestObjectBase target) {
		return new NativeObjectBehavior(target);
	}

	@SuppressWarnings("rawtypes")
	public SupportSendKey createOracleSendKeyBehavior(TestObjectBase target) {
		return new SendKeyBehavior<Object>(target);
	}

	public TableCellBaseBehavior createTableBaseBehavior(TestObjectBase target) throws GeneralLeanFtException {
		return new TableCellBaseBehaviorJava(target);
	}

	public CalendarExtended createCalendarBehavior(TestObjectBase target) {
		return new CalendarBehavior(target);
	}

	public MapApi createMapByReflectionBehavior(Object target) {
		return new MapByReflectionBehavior(target);
	}
}
