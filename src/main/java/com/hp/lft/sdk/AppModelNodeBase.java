package com.hp.lft.sdk;

/**
 * Base of a node of an application model. A node describes its test object of type T under its
 * parent when describeConcrete is called. The type asked for is the first interface of the
 * concrete node's direct superclass, as in TopLevelObjectNodeBase.
 */
public abstract class AppModelNodeBase<T extends TestObject, TDescription extends Description> {

	protected TestObject parent;
	protected AppModelBase applicationModel;

	protected AppModelNodeBase(AppModelBase applicationModel) throws GeneralLeanFtException {
		this(null, applicationModel);
	}

	protected AppModelNodeBase(TestObject parent, AppModelBase applicationModel) throws GeneralLeanFtException {
		this.parent = parent;
		this.applicationModel = applicationModel;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected T describeConcrete(Description description) throws GeneralLeanFtException {
		Class type = this.getClass().getSuperclass().getInterfaces()[0];
		return (T) parent.describe(type, description);
	}
}
