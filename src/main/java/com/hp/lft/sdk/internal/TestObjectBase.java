/*
 * Forms the common base of test objects. It holds an object's type name, identifying description,
 * parent, display name and owning environment, and it turns operations into named calls on a
 * TestObjectExecuter taken from the default service container. Existence checks, highlighting and
 * text reading run inside an OperationExecutionWrapper with ReportMode.ON_ERROR_ONLY, while image
 * checks go straight to an ImageUtilsHelper. Child lookups build a PropertiesDescription filter
 * that adds the requested child type's native type. describe links each new child back to this
 * object as its parent, and the state waits hand an evaluator to WaitUntilTestObjectState.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.EnabledProvider;
import com.hp.lft.sdk.Environment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.VisibleProvider;
import com.hp.lft.sdk.WaitUntilTestObjectState;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;
import java.lang.reflect.Array;

public class TestObjectBase implements TestObject {

	/**
	 * Replaceable through setExecuter; every executeMethod overload sends its call through
	 * whichever executer is current at that moment.
	 */
	private TestObjectExecuter testObjectExecuter;
	private ImageUtilsHelper imageUtilsHelper;
	/**
	 * Assigned only through the protected setter, so it stays null until a subclass or package
	 * code sets it.
	 */
	private Long instanceCookie;
	/**
	 * Set by describe on each child it creates.
	 */
	protected TestObject parent;
	private String testObjectType;

	/**
	 * Holds the result of clone() on whatever was last passed to setDescription, and may be null.
	 */
	Description description; //package-private
	/**
	 * Created in the constructor and bound to this object. It can be swapped through
	 * setOperationExecutionWrapper, and all wrapped operations use the current value.
	 */
	protected OperationExecutionWrapper operationExecutionWrapper;
	private String displayName;
	private Environment ownerEnvironment;

	public TestObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		// The type check comes first, so a null or empty type fails with IllegalArgumentException
		// before any service is looked up.
		if(testObjectType == null || testObjectType.isEmpty()){
			throw new IllegalArgumentException("Test Object type must be provided");
		}

		testObjectExecuter = ServiceRegistry.getDefaultContainer().getTestObjectExecuter();
		imageUtilsHelper = ServiceRegistry.getDefaultContainer().getImageUtilsHelper();
		this.setTestObjectType(testObjectType);
		this.setDescription(identifier);
		// Built last, after the type and description are set, and given this object.
		this.operationExecutionWrapper = new TestObjectOperationWrapper(this);
	}

	public Long getInstanceCookie() {
		return instanceCookie;
	}

	public Environment getOwnerEnvironment(){
		return ownerEnvironment;
	}

	public void setOwnerEnvironment(Environment env){
		ownerEnvironment = env;
	}

	protected void setInstanceCookie(Long instanceCookie) {
		this.instanceCookie = instanceCookie;
	}

	@Override
	public TestObject getParent() {
		return this.parent;
	}

	protected void setParent(TestObject parent){
		this.parent = parent;
	}

	protected void setExecuter(TestObjectExecuter testObjectExecuter){
		this.testObjectExecuter = testObjectExecuter;
	}

	public TestObjectExecuter getExecuter(){
		return this.testObjectExecuter;
	}

	@Override
	public Description getDescription() throws GeneralLeanFtException {
		// A null description is returned as null rather than cloned.
		if(description == null){
			return null;
		}
		else {
			try {
				// Returns description.clone() rather than the stored reference. A
				// CloneNotSupportedException is rethrown as GeneralLeanFtException, keeping its
				// message and cause.
				return (Description) this.description.clone();
			} catch (CloneNotSupportedException e) {
				throw new GeneralLeanFtException(e.getMessage(), e);
			}
		}
	}

	@Override
	public void setDescription(Description description) throws GeneralLeanFtException {
		try {
			// Stores the result of clone(), not the argument itself, and null is accepted as
			// clearing the description.
			this.description = (description != null) ? (Description) description.clone() : null;
		} catch (CloneNotSupportedException e) {
			throw new GeneralLeanFtException(e.getMessage(), e);
		}
	}

	@Override
	public boolean exists() throws GeneralLeanFtException {
		// The empty Object[] becomes the varargs array itself, so Exist is called with no
		// arguments. The wrapper receives nothing beyond the report mode.
		LftFunc func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("Exist", Boolean.class, new Object[] {});
			}
		};
		return (Boolean) operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean exists(final Integer timeout) throws GeneralLeanFtException {
		LftFunc func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("Exist", Boolean.class, new Object[] {timeout});
			}
		};
		// The timeout goes both to Exist, as its single argument, and to the wrapper, as a
		// trailing argument after the report mode.
		return (Boolean) operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, timeout);
	}

	@Override
	public void highlight() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Highlight");
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	
	/**
	 * The method executes an action on the test object
	 *
	 * @param methodName
	 *            The name of the method to execute
	 * @param arguments
	 *            The parameters passed to the method
	 */
	protected void executeMethod(String methodName, Object... arguments) throws GeneralLeanFtException {
		// Passes this object along with the name and arguments, and leaves the executer to carry
		// out the call.
		this.testObjectExecuter.executeMethod(this, methodName, arguments);
	}

	/**
	 * The method executes an action on the test object
	 *
	 * @param methodName
	 *            The name of the method/property to execute/get
	 * @param returnType
	 *            The type of value returned by the method/property
	 * @param arguments
	 *            The parameters passed to the method
	 * @return The value returned by the method/property
	 * @throws com.hp.lft.sdk.GeneralLeanFtException
	 */
	protected <TValue> TValue executeMethod(String methodName, Class<TValue> returnType,
			Object... arguments) throws GeneralLeanFtException {
		return this.testObjectExecuter.executeMethod(this, methodName, returnType, arguments);
	}

	protected <TValue> TValue getRealObjectProperty(String propname, Class<TValue> returnType) throws GeneralLeanFtException{
		return executeMethod("GetROProperty", returnType, new Object[] {propname});
	}

	protected <TValue> TValue getRealObjectProperty(String propname, Class<TValue> returnType, Object param) throws GeneralLeanFtException{
		return executeMethod("GetROProperty", returnType, new Object[] {propname, param});
	}

	protected Object[] getRealObjectProperties(String ... propnames) throws GeneralLeanFtException {
		// Casting the String[] to Object keeps Java from using it as the varargs array, so the
		// executer gets one argument holding the whole array. For names "a" and "b" the arguments
		// are {{"a","b"}}, not {"a","b"}.
		return executeMethod("GetROProperties", Object[].class, (Object)propnames);
	}

	protected String getTestObjectType() {
		return this.testObjectType;
	}
	void setTestObjectType(String testObjectType){
		this.testObjectType = testObjectType;
	}

	@Override
	public <TChild extends TestObject> TChild describe(Class<TChild> type, Description description) throws GeneralLeanFtException {
		// Throws IllegalArgumentException when the factory returns null for the requested type.
		TChild child = TestObjectFactoryManager.createTestObjectFor(type, description);
		if (child == null){
			throw new IllegalArgumentException("Cannot instantiate requested test object");
		}
		// The cast requires every child the factory makes to be a TestObjectBase, since setParent
		// is reached only through it.
		TestObjectBase toBase = (TestObjectBase) child;
		toBase.setParent(this);
		return child;
	}

	@Override
	public <TChild extends TestObject> TChild[] findChildren(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
		PropertiesDescription childFilter = addChildTypeToFilter(type, description);

		// The filter is sent as the single argument of ChildObjects.
		Object[] children =  executeMethod("ChildObjects", Object[].class, childFilter);
		// A null result becomes an empty array of the requested type, built through reflection, so
		// callers get length zero instead of null.
		return children != null ? ArrayUtils.castAll(type, children) : (TChild[])Array.newInstance(type, 0);
	}


	private <TChild extends TestObject> PropertiesDescription addChildTypeToFilter(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
		// A null description is replaced by an empty PropertiesDescription, so the filter then
		// holds only the type entry.
		if (description == null){
			description = new PropertiesDescription();
        }
        // insertValue below is applied to the result of clone(), not to the passed description.
        // The cast requires that clone to be a PropertiesDescription.
        PropertiesDescription childFilter = (PropertiesDescription) description.clone();

        // When the requested type is TestObject itself, no type entry is added and the filter
        // matches on the description alone.
        if (type != TestObject.class){
            // A throwaway instance with no description is built only to learn its native type name
            // and the key to store it under.
            TestObject testObj = TestObjectFactoryManager.createTestObjectFor(type, null);
            String nativeType = TypeRegistryImpl.getNativeTypeOfTestObject(testObj);
            TestObjectBase testObjBase = (TestObjectBase)testObj;
            String nativeTypeFieldName = testObjBase.getNativeTypeFieldName();
			// Falls back to the key "micclass" when the child class does not override
			// getNativeTypeFieldName, because the base version returns null.
			childFilter.insertValue(nativeTypeFieldName != null ? nativeTypeFieldName : "micclass", nativeType);
        }
		return childFilter;
	}
	
	/**
	 * Subclasses override this to store the native type under a different key in child filters.
	 */
	protected String getNativeTypeFieldName() {
		return null;
	}

	@Override
	public RenderedImage getSnapshot() throws GeneralLeanFtException{
		// Asks for the snapshot as a Base64 string in "png" format, then decodes that string into
		// an image.
		String bitmapString = executeMethod("CaptureSnapshotToBase64String", String.class, "png");
		return Base64ImageStringConverter.base64ToImage(bitmapString);
	}

	@Override
	public <TChild extends TestObject> int highlightMatches(Class<TChild> type, Description description) throws GeneralLeanFtException, CloneNotSupportedException {
		PropertiesDescription childFilter = addChildTypeToFilter(type, description);
		return executeMethod("HighlightAllMatchingChildren", Integer.class, new Object[] {childFilter});
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String getVisibleText() throws GeneralLeanFtException {
		// Needed because inside the anonymous LftFunc, this would refer to the function object,
		// not to the test object.
		final TestObjectBase testObject = this;

		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectVisibleText(testObject);
			}
		};
		// The test object is also handed to the wrapper as a trailing argument after the report
		// mode.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject);
	}

	@Override
	public String getVisibleText(final Rectangle textArea) throws GeneralLeanFtException {
		final TestObjectBase testObject = this;

		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectVisibleText(testObject, textArea);
			}
		};
		// The text area follows the test object among the wrapper's trailing arguments, mirroring
		// what the function receives.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject, textArea);
	}

	@Override
	public Rectangle[] getTextLocations(final String textToFind) throws GeneralLeanFtException {
		final TestObjectBase testObject = this;

		LftFunc<Rectangle[]> func = new LftFunc<Rectangle[]>() {
			public Rectangle[] invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectTextLocations(testObject, textToFind);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject, textToFind);
	}

	@Override
	public Rectangle[] getTextLocations(final String textToFind, final Rectangle textArea) throws GeneralLeanFtException {
		final TestObjectBase testObject = this;

		LftFunc<Rectangle[]> func = new LftFunc<Rectangle[]>() {
			public Rectangle[] invoke() throws GeneralLeanFtException {
				return imageUtilsHelper.getTestObjectTextLocations(testObject, textToFind, textArea);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, testObject, textToFind, textArea);
	}

	@Override
	public Point verifyImageExists (RenderedImage imageToFind) throws GeneralLeanFtException{
		// Uses a similarity of 100 when none is given, and returns null when the helper yields no
		// location result.
		BitmapFindLocationResultObject locationResultObject = imageUtilsHelper.verifyImageExists(this, imageToFind, (byte)100);
	    if (locationResultObject != null){
	    	return locationResultObject.getFoundPoint();
	    }
	    return null;
	}

	@Override
	public Point verifyImageExists (RenderedImage imageToFind, byte similarity) throws GeneralLeanFtException{
		BitmapFindLocationResultObject locationResultObject = imageUtilsHelper.verifyImageExists(this, imageToFind, similarity);
	    if (locationResultObject != null){
	    	return locationResultObject.getFoundPoint();
	    }
	    return null;
	}

	@Override
	public boolean verifyImageMatch(RenderedImage expectedImage) throws GeneralLeanFtException {
		// Each verifyImageMatch overload passes its mask and tolerances to the helper unchanged
		// and returns only the match flag from the result.
		return imageUtilsHelper.verifyImageMatch(this, expectedImage).getImagesMatch();
	}

	@Override
	public boolean verifyImageMatch(RenderedImage expectedImage, byte pixelTolerance) throws GeneralLeanFtException {
		return imageUtilsHelper.verifyImageMatch(this, expectedImage, pixelTolerance).getImagesMatch();
	}

	@Override
	public boolean verifyImageMatch(RenderedImage expectedImage, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
		return imageUtilsHelper.verifyImageMatch(this, expectedImage, pixelTolerance, rgbTolerance).getImagesMatch();
	}

	@Override
	public boolean verifyImageMatch(RenderedImage expectedImage, ImageMaskArea maskArea) throws GeneralLeanFtException {
		return imageUtilsHelper.verifyImageMatch(this, expectedImage, maskArea).getImagesMatch();
	}

	@Override
	public boolean verifyImageMatch(RenderedImage expectedImage, ImageMaskArea maskArea, byte pixelTolerance) throws GeneralLeanFtException {
		return imageUtilsHelper.verifyImageMatch(this, expectedImage, maskArea, pixelTolerance).getImagesMatch();
	}

	@Override
	public boolean verifyImageMatch(RenderedImage expectedImage, ImageMaskArea maskArea, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
		return imageUtilsHelper.verifyImageMatch(this, expectedImage, maskArea, pixelTolerance, rgbTolerance).getImagesMatch();
	}

	private Class<? extends TestObject> getDescribableType() {
		// Maps the stored native type name back to a describable class through the factory
		// manager.
		return TestObjectFactoryManager.getDescribableTypeByNativeTypeName(testObjectType);
	}

	public String getLeanFtTypeName(){
		Class<? extends TestObject> describableType = getDescribableType();
		// Requires the mapped class to carry a LeanFtType annotation. Without it, getAnnotation
		// returns null and calling TypeName() throws NullPointerException.
		LeanFtType leanFtType = describableType.getAnnotation(LeanFtType.class);
		return leanFtType.TypeName();
	}

	public String getTechnologyName(){
		Class<? extends TestObject> describableType = getDescribableType();
		// The same applies to the Technology annotation: the mapped class must carry it or
		// TechnologyName() throws NullPointerException.
		Technology technology = describableType.getAnnotation(Technology.class);
		return technology.TechnologyName();
	}


	public void setOperationExecutionWrapper(OperationExecutionWrapper operationExecutionWrapper) {
		this.operationExecutionWrapper = operationExecutionWrapper;
	}

	public boolean waitUntilEnabled() throws GeneralLeanFtException {
		// The evaluator casts the object to EnabledProvider on each check. Only subclasses
		// implementing that interface can wait this way; others fail with ClassCastException.
		return WaitUntilTestObjectState.waitUntil(this, new WaitUntilTestObjectState.WaitUntilEvaluator<TestObject>() {
			public boolean evaluate(TestObject testObject)throws GeneralLeanFtException{
				return ((EnabledProvider)testObject).isEnabled();
			}
		});
	}

	/**
	 * Uses the same evaluator, with the wait bounded by the given number of milliseconds.
	 */
	public boolean waitUntilEnabled(int totalTimeOutInMilliseconds) throws GeneralLeanFtException {
		return WaitUntilTestObjectState.waitUntil(this, new WaitUntilTestObjectState.WaitUntilEvaluator<TestObject>() {
			public boolean evaluate(TestObject testObject)throws GeneralLeanFtException{
				return ((EnabledProvider)testObject).isEnabled();
			}
		}, totalTimeOutInMilliseconds);
	}

	/**
	 * Follows the same pattern through VisibleProvider, which the subclass must implement.
	 */
	public boolean waitUntilVisible() throws GeneralLeanFtException {
		return WaitUntilTestObjectState.waitUntil(this, new WaitUntilTestObjectState.WaitUntilEvaluator<TestObject>() {
			public boolean evaluate(TestObject testObject)throws GeneralLeanFtException{
				return ((VisibleProvider)testObject).isVisible();
			}
		});
	}

	public boolean waitUntilVisible(int totalTimeOutInMilliseconds) throws GeneralLeanFtException {
		return WaitUntilTestObjectState.waitUntil(this, new WaitUntilTestObjectState.WaitUntilEvaluator<TestObject>() {
			public boolean evaluate(TestObject testObject)throws GeneralLeanFtException{
				return ((VisibleProvider)testObject).isVisible();
			}
		}, totalTimeOutInMilliseconds);
	}

	@Override
	public boolean waitUntilExists() throws GeneralLeanFtException {
		// Each check calls exists(), so every poll runs through the operation wrapper.
		return WaitUntilTestObjectState.waitUntil(this, new WaitUntilTestObjectState.WaitUntilEvaluator<TestObject>() {
			public boolean evaluate(TestObject testObject)throws GeneralLeanFtException{
				return testObject.exists();
			}
		});
	}

	@Override
	public boolean waitUntilExists(int totalTimeOutInMilliseconds) throws GeneralLeanFtException {
		// Does not poll. It hands the timeout to exists(Integer) and leaves any waiting to that
		// call.
		return exists(Integer.valueOf(totalTimeOutInMilliseconds));
	}
}
