/*
 * Base class for UIA Pro test objects, built on TestObjectBase. Each property getter wraps a read
 * of one lowercase-keyed property of the real object in an LftFunc. It runs that read through the
 * inherited operationExecutionWrapper with ReportMode.ON_ERROR_ONLY. The click, doubleClick and
 * sendKeys methods instead wrap a call on a behavior object in an LftAction and hand their
 * arguments to the wrapper as event data, with no report mode. The three behaviors are created
 * once in the constructor, each bound to this object. Each pattern getter returns a new pattern
 * wrapper holding this object, and such wrappers reach the live pattern through getPattern.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.internal.DoubleClickBehavior;
import com.hp.lft.sdk.internal.DynamicObjectProxy;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.uiapro.DoubleClickable;
import com.hp.lft.sdk.uiapro.ExpandCollapsePattern;
import com.hp.lft.sdk.uiapro.GridItemPattern;
import com.hp.lft.sdk.uiapro.GridPattern;
import com.hp.lft.sdk.uiapro.InvokePattern;
import com.hp.lft.sdk.uiapro.LegacyIAccessiblePattern;
import com.hp.lft.sdk.uiapro.RangeValuePattern;
import com.hp.lft.sdk.uiapro.ScrollItemPattern;
import com.hp.lft.sdk.uiapro.ScrollPattern;
import com.hp.lft.sdk.uiapro.SelectionItemPattern;
import com.hp.lft.sdk.uiapro.SelectionPattern;
import com.hp.lft.sdk.uiapro.TableItemPattern;
import com.hp.lft.sdk.uiapro.TablePattern;
import com.hp.lft.sdk.uiapro.TextPattern;
import com.hp.lft.sdk.uiapro.TogglePattern;
import com.hp.lft.sdk.uiapro.UiObjectBase;
import com.hp.lft.sdk.uiapro.ValuePattern;
import com.hp.lft.sdk.uiapro.WindowPattern;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * Abstract and package-private, so only subclasses in this package, such as UIAProWindow, can
 * extend it. Each subclass passes its own type name and the Description that identifies the real
 * object.
 */
abstract class UIAProUiObjectBase extends TestObjectBase implements UiObjectBase{
	/**
	 * Serves click() and both of its overloads. It is protected, so a subclass may replace it with
	 * another Clickable after construction.
	 */
	protected Clickable clickableBehavior;
	/**
	 * Serves both doubleClick overloads.
	 */
	protected DoubleClickable doubleClickBehaviour;
	/**
	 * Serves both sendKeys overloads.
	 */
	protected SupportSendKeys sendKeysBehavior;
	/**
	 * testObjectType and identifier go straight to TestObjectBase, and this constructor only binds
	 * the three behaviors to this object. A GeneralLeanFtException from the superclass or from the
	 * factory aborts construction.
	 */
	UIAProUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException{
		super(testObjectType, identifier);
		// The click and send-keys behaviors come from the behavior factory of the default service
		// container, so that container must be available before any UIA Pro object is created. The
		// double-click behavior on the next line is constructed directly instead.
		this.clickableBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createClickBehavior(this);
		this.doubleClickBehaviour = new DoubleClickBehavior(this);
		this.sendKeysBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createSendKeysBehavior(this);
	}
	
	/**
	 * Returns a dynamic proxy for the named pattern by running the real object's method of that
	 * name. Pattern wrappers such as UIAProValuePattern call this on every operation, so the proxy
	 * is fetched afresh each time and never cached here.
	 */
	public DynamicObjectProxy getPattern(final String patternName) throws GeneralLeanFtException {
		LftFunc<DynamicObjectProxy> func = new LftFunc<DynamicObjectProxy>(){
			public DynamicObjectProxy invoke() throws GeneralLeanFtException{
				return executeMethod(patternName, DynamicObjectProxy.class);
			}
		};
		
		// With no event arguments and ON_ERROR_ONLY as the last argument, the wrapper gets a
		// report mode here. The action methods further down pass their user arguments in that
		// position instead.
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);		
	}
	
	/**
	 * The LftFunc defers the read until the wrapper calls invoke, which lets the wrapper surround
	 * the read with its events. Every getter down to getName follows this shape, differing only in
	 * the property key and the result class passed to getRealObjectProperty.
	 */
	public Integer getX() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException
			{
				return getRealObjectProperty("x", Integer.class);
			}			
		};		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	public Integer getY() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("y", Integer.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	/**
	 * Reads the separate key "absx" rather than "x". The two values come from different properties
	 * of the real object and neither is derived from the other here.
	 */
	public Integer getAbsX() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("absx", Integer.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public Integer getAbsY() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("absy", Integer.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public Integer getWidth() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("width", Integer.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public Integer getHeight() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("height", Integer.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public String getProcessName() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("processname", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public Integer getProcessId() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("processid", Integer.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	
	public Boolean hasKeyboardFocus() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			@Override public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("haskeyboardfocus", Boolean.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
		
	/**
	 * Unlike the other getters, this one returns a primitive int. The Integer read from key "hwnd"
	 * is unboxed with intValue(), so a null result from the wrapper would surface as a
	 * NullPointerException rather than as a null return.
	 */
	public int getHandle() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("hwnd", Integer.class);	
			}
		};
			
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	public Boolean isEnabled() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			@Override public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("isenabled", Boolean.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public Boolean isKeyboardFocusable() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			@Override public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("iskeyboardfocusable", Boolean.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public Boolean isOffScreen() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			@Override public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("isoffscreen", Boolean.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	public Boolean isPassword() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			@Override public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("ispassword", Boolean.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	public String getStatus() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("status", String.class);
			}			
		};
			
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public String getAcceleratorKey() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("acceleratorkey", String.class);
			}			
		};
			
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public String getAccessKey() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("accesskey", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public String getAutomationId() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("automationid", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public String getControlType() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("controltype", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	public String getFrameworkId() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("frameworkid", String.class);
			}			
		};

		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	
	/**
	 * The real object reports its patterns as one semicolon-separated string, which is split into
	 * a list. For example, "InvokePattern;ValuePattern" yields a list of those two names in that
	 * order.
	 */
	public List<String> getSupportedPatterns() throws GeneralLeanFtException{
		LftFunc<List<String>> func = new LftFunc<List<String>>(){
			@Override public List<String> invoke() throws GeneralLeanFtException {
				String supportedPatterns = getRealObjectProperty("supportedpatterns", String.class);
				// The unmodifiable view makes add, remove and set throw
				// UnsupportedOperationException. String.split drops trailing empty strings, so a
				// trailing ";" adds no empty entry.
				return Collections.unmodifiableList(Arrays.asList(supportedPatterns.split(";")));
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public String getPath() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("path", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}
	
	public String getNativeClass() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("nativeclass", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	

	}

	public String getName() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			@Override public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}			
		};
		
		return this.operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);	
	}
	

	/**
	 * Each pattern getter below builds a new wrapper bound to this object on every call. The
	 * getter itself does no lookup and does not consult getSupportedPatterns; the pattern is
	 * requested through getPattern only when a method of the returned wrapper runs.
	 */
	@Override
	public ExpandCollapsePattern getExpandCollapsePattern() throws GeneralLeanFtException {
		return new UIAProExpandCollapsePattern(this);
	}
	
	@Override
	public GridItemPattern getGridItemPattern()  throws GeneralLeanFtException {
		return new UIAProGridItemPattern(this);
	}
	
	@Override
	public GridPattern getGridPattern()  throws GeneralLeanFtException {
		return new UIAProGridPattern(this);
	}
	
	@Override
	public InvokePattern getInvokePattern()  throws GeneralLeanFtException {
		return new UIAProInvokePattern(this);
	}

	@Override
	public LegacyIAccessiblePattern getLegacyIAccessiblePattern()  throws GeneralLeanFtException {
		return new UIAProLegacyIAccessiblePattern(this);
	}
	
	@Override
	public RangeValuePattern getRangeValuePattern()  throws GeneralLeanFtException {
		return new UIAProRangeValuePattern(this);
	}
	
	@Override
	public ScrollItemPattern getScrollItemPattern()  throws GeneralLeanFtException {
		return new UIAProScrollItemPattern(this);
	}
	
	@Override
	public ScrollPattern getScrollPattern()  throws GeneralLeanFtException {
		return new UIAProScrollPattern(this);
	} 
	
	@Override
	public SelectionItemPattern getSelectionItemPattern()  throws GeneralLeanFtException {
		return new UIAProSelectionItemPattern(this);
	}
	
	@Override
	public SelectionPattern getSelectionPattern()  throws GeneralLeanFtException {
		return new UIAProSelectionPattern(this);
	}
	
	@Override
	public TableItemPattern getTableItemPattern()  throws GeneralLeanFtException {
		return new UIAProTableItemPattern(this);
	}
	
	@Override
	public TablePattern getTablePattern()  throws GeneralLeanFtException {
		return new UIAProTablePattern(this);
	}
	
	@Override
	public TextPattern getTextPattern()  throws GeneralLeanFtException {
		return new UIAProTextPattern(this);
	}
	
	@Override
	public TogglePattern getTogglePattern()  throws GeneralLeanFtException {
		return new UIAProTogglePattern(this);
	}
	
	@Override
	public ValuePattern getValuePattern()  throws GeneralLeanFtException {
		return new UIAProValuePattern(this);
	}
		
	@Override
	public WindowPattern getWindowPattern()  throws GeneralLeanFtException {
		return new UIAProWindowPattern(this);
	}
	
	/**
	 * Actions use LftAction because they return nothing. The wrapper runs invoke, which delegates
	 * to the behavior chosen in the constructor.
	 */
	public void click() throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click();
			}
		};
		// No event arguments and no report mode are passed, unlike the property getters above.
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * The button, or the ClickArgs of the next overload, goes to the event as well as to the behavior.
	 */
	public void click (final MouseButton button) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(button);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}
	

	public void click(final ClickArgs args) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(args);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}
	
	/**
	 * Goes through doubleClickBehaviour, the DoubleClickBehavior built directly in the constructor
	 * rather than taken from the factory.
	 */
	public void doubleClick() throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehaviour.doubleClick();
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null);

	}
	

	/**
	 * The action captures the location for the behavior, and the same location is passed to the
	 * wrapper as event data, as the click overloads do with their argument.
	 */
	public void doubleClick(final Location location) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehaviour.doubleClick(location);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, location);
	}
	
	/**
	 * Both the text and the modifier set reach the behavior unchanged. They are also handed to the
	 * wrapper as event arguments, in the same order.
	 */
	public void sendKeys(final String input, final EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(input, modifiers);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, input, modifiers);
	}
	
	/**
	 * Calls the behavior's one-argument sendKeys rather than passing an empty modifier set, so the
	 * behavior decides how the absence of modifiers is treated.
	 */
	public void sendKeys(final String input) throws GeneralLeanFtException{
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(input);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, input);		
	}
}
