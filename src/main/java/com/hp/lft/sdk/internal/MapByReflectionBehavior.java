package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads and writes named values of an object through its public getName/setName methods (the
 * name matched without regard to case). A name with no such method is read from and written to
 * the object's map when it is a MapHolder.
 */
class MapByReflectionBehavior implements MapApi {

	private final Object target;

	MapByReflectionBehavior(Object target) {
		this.target = target;
	}

	@Override
	public Object get(String name) throws GeneralLeanFtException {
		Method getter = findMethod("get" + name, 0);
		if (getter != null) {
			return invoke(getter);
		}
		if (target instanceof MapHolder) {
			return ((MapHolder) target).getMap().get(name);
		}
		throw new GeneralLeanFtException("Unknown property: " + name);
	}

	@Override
	public void set(String name, Object value) throws GeneralLeanFtException {
		Method setter = findMethod("set" + name, 1);
		if (setter != null && (value == null || TestObjectUtils.wrapperOf(setter.getParameterTypes()[0]).isInstance(value))) {
			invoke(setter, value);
		} else if (target instanceof MapHolder) {
			((MapHolder) target).getMap().put(name, value);
		} else {
			throw new GeneralLeanFtException("Unknown property: " + name);
		}
	}

	private Method findMethod(String methodName, int parameterCount) {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equalsIgnoreCase(methodName) && method.getParameterCount() == parameterCount) {
				return method;
			}
		}
		return null;
	}

	private Object invoke(Method method, Object... arguments) throws GeneralLeanFtException {
		try {
			return method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof GeneralLeanFtException) {
				throw (GeneralLeanFtException) e.getCause();
			}
			throw new GeneralLeanFtException(method.getName() + " failed", e.getCause());
		} catch (IllegalAccessException e) {
			throw new GeneralLeanFtException(method.getName() + " failed", e);
		}
	}
}
