/*
 * Base for Oracle UI test objects, combining remote property reads, remote method calls and three
 * helper behaviors obtained at construction. Each action or property read is packaged as an
 * LftAction or LftFunc and handed to the inherited operationExecutionWrapper. The call's own
 * arguments are passed after two nulls, and property reads use ReportMode.ON_ERROR_ONLY. Location
 * and size queries go straight to the location behavior without the wrapper.
 */
package com.hp.lft.sdk.internal.oracle;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportSendKey;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.oracle.SoftKeys;
import com.hp.lft.sdk.oracle.UiObjectBase;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;
import java.util.Objects;

abstract class OracleUiObjectBase extends TestObjectBase implements UiObjectBase{

	protected LocationInfoProvider locationInfoProviderBehaviour;
	protected SupportSendKey sendKeyBehavior;
	/**
	 * Package-private, unlike the two protected behaviors, so subclasses outside this package
	 * cannot reach it directly.
	 */
	Clickable clickableBehavior;
	
	protected OracleUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
		
		// All three behaviors come from the default container's behavior factory and receive this
		// object, so construction depends on ServiceRegistry.getDefaultContainer() returning a
		// container.
		this.locationInfoProviderBehaviour =
				ServiceRegistry.getDefaultContainer().getBehaviorFactory().createLocationInfoProviderBehavior(this);
		
		this.sendKeyBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createOracleSendKeyBehavior(this);
		clickableBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createClickBehavior(this);
	}
	
	@Override
	public String getObjectType() throws GeneralLeanFtException {
		 LftFunc<String> func = new LftFunc<String>() {
	            @Override
	            public String invoke() throws GeneralLeanFtException {
	                // Reads the remote "class description" property as a String rather than
	                // returning the testObjectType given to the constructor.
	                return getRealObjectProperty("class description",String.class);
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	    
	}
	
	@Override
	public void sendKey(final SoftKeys key) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeyBehavior.sendKey(key);				
			}
		};
		
		// The key is both captured by the action and forwarded to the wrapper as an argument of
		// the operation.
		operationExecutionWrapper.executeWithEvents(action,null, null, key);
		
	}

	@Override
	public void selectFromPopupMenu(final String path) throws GeneralLeanFtException {
		// The path is rejected before any wrapper call, so nothing is executed for a null or empty
		// path.
		if (Objects.isNull(path) || path.isEmpty()) {
            throw new IllegalArgumentException("path can't be null or empty");
        }

		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectPopupMenu", path);
				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action,null, null, path);
		
	}
	
	@Override
	public void selectFromPopupMenu(final String... menuPathParts) throws GeneralLeanFtException {
		// Every part is checked before anything runs, so one bad part stops the whole call. A null
		// array itself makes this loop throw NullPointerException.
		for (String pathPart : menuPathParts) {
            if (Objects.isNull(pathPart) || pathPart.isEmpty()) {
                throw new IllegalArgumentException("menuPathParts can't contain null or empty Strings");
            }
        }
        
        // The parts are joined with "->", so {"File", "Save As"} becomes "File->Save As". The
        // result is then sent to the same "SelectPopupMenu" method as the single-string overload.
        final String path = StringUtils.join("->", Arrays.asList(menuPathParts));
        
        LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectPopupMenu", path);
				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action,null, null, path);
		
	}
	
	@Override
	public void click() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click();				
			}
		};
		
		// The no-argument click forwards no extra arguments to the wrapper, while the other click
		// overloads forward their button or args.
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}
	
	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(button);				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, button);		
	}
	
	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException 
	{
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickableBehavior.click(args);				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, args);		
	}
	
	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// Location and size bypass operationExecutionWrapper and return whatever the location
		// behavior yields.
		return this.locationInfoProviderBehaviour.getLocation();
	}
	
	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return this.locationInfoProviderBehaviour.getAbsoluteLocation();
	}
	
	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return this.locationInfoProviderBehaviour.getSize();
	}
	
	public boolean isEnabled() throws GeneralLeanFtException {
		 LftFunc<Boolean> func = new LftFunc<Boolean>() {
	            @Override
	            public Boolean invoke() throws GeneralLeanFtException {
	                // This getter and the ones below follow one pattern and differ only in the
	                // remote property name and the requested type.
	                return getRealObjectProperty("enabled",Boolean.class);
	            				}
	        };
        return operationExecutionWrapper.executeWithEvents(func,null, null, ReportMode.ON_ERROR_ONLY);
    
	}
	
	public String getClassPath() throws GeneralLeanFtException {
		 LftFunc<String> func = new LftFunc<String>() {
	           
			 @Override
	            	public String invoke() throws GeneralLeanFtException {
	                return getRealObjectProperty("class path",String.class);
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func,null, null, ReportMode.ON_ERROR_ONLY);
	    
	}
	
	public String getObjectDescription() throws GeneralLeanFtException {
		 LftFunc<String> func = new LftFunc<String>() {
	           
			 @Override
	            	public String invoke() throws GeneralLeanFtException {
	                return getRealObjectProperty("description" ,String.class);
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func,null, null, ReportMode.ON_ERROR_ONLY);
	    
	}
	
	public String getObjectName() throws GeneralLeanFtException {
		 LftFunc<String> func = new LftFunc<String>() {
	           
	             	@Override
	             	public String invoke() throws GeneralLeanFtException {
	             		// The object name is read from the "developer name" property.
	             		return getRealObjectProperty("developer name",String.class);
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func,null, null, ReportMode.ON_ERROR_ONLY);
	    
	}
	
	public String getTooltipText() throws GeneralLeanFtException {
		 LftFunc<String> func = new LftFunc<String>() {
	           
	             	@Override
	             	public String invoke() throws GeneralLeanFtException {
	             		return getRealObjectProperty("tooltip",String.class);
	            }
	        };
	        return operationExecutionWrapper.executeWithEvents(func,null, null, ReportMode.ON_ERROR_ONLY);
	    
	}
}
