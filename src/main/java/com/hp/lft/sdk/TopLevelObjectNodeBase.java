/*
 * Base for application-model nodes whose test object is top level; it changes only how the
 * concrete object is described when the node has no parent.
 */
package com.hp.lft.sdk;

import java.lang.reflect.Type;

public abstract class TopLevelObjectNodeBase<T extends TopLevelObject, TDescription extends Description> extends AppModelNodeBase<T, TDescription>
{
    protected TopLevelObjectNodeBase(AppModelBase applicationModel) throws GeneralLeanFtException {
    	super(applicationModel);
	}

	protected TopLevelObjectNodeBase(TestObject parent, AppModelBase appModel) throws GeneralLeanFtException {
		super(parent, appModel);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected T describeConcrete(Description description) throws GeneralLeanFtException{
		if (parent == null) {
			// Without a parent, describe the top-level object from the desktop using the node's interface type
			Type thisType = this.getClass().getGenericSuperclass();
			// Takes the first interface of the concrete class's direct superclass as the type to
			// describe. The cast to Class requires that superclass not to be a parameterized type.
			Type t = ((Class) thisType).getInterfaces()[0];
            return (T) Desktop.describe((Class)t, description);
        } 
		// With a parent, the superclass's description logic applies unchanged.
		return super.describeConcrete(description);
	}
}
