package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.internal.MapApi;
import com.hp.lft.sdk.internal.MapHolder;
import com.hp.lft.sdk.internal.ServiceRegistry;

import java.util.Map;
import java.util.TreeMap;

/**
 * Device capabilities held as name/value properties. The typed setters write fixed keys, while set
 * and get accept any capability name through the reflection-based map behavior.
 */
public class DeviceDescription extends PropertiesDescription implements MapHolder {

	/**
	 * Created per instance and bound to this description; set, get and fromMap all route through
	 * it.
	 */
	private MapApi mapByReflectionBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createMapByReflectionBehavior(this);

	/**
	 * Creates a new DeviceDescription from the provided capabilities.
	 * The keys in the map are the capability names, and the values are the capability values.
	 * @param props the map of capabilities
	 * @return a new DeviceDescription corresponding to the capabilities.
	 * @throws GeneralLeanFtException
	 */
	public static DeviceDescription fromMap(final Map<String, Object> props) throws GeneralLeanFtException {
		// A null props throws NullPointerException on entrySet. An empty map yields an empty
		// description.
		final DeviceDescription des = new DeviceDescription();
		// Entries are applied in the map's iteration order, and each one goes through set, so any
		// failure stops the loop and no description is returned.
		for(Map.Entry<String, Object> entry : props.entrySet()) {
			des.set(entry.getKey(), entry.getValue());
		}
		return des;
	}

	/**
	 * Default constructor.
	 */
	public DeviceDescription() {
	}

	/**
	 * Sets the ID capability. The id is the specific device identifier.
	 * @param id the id.
	 */
	public void setId(final String id) {
		insertValue("id", id);
	}

	/**
	 * Gets the ID capability. The id is the specific device identifier.
	 * @return the id.
	 */
	public String getId() {
		return (String) getValueAs("id");
	}

	/**
	 * Sets the device name capability.
	 * @param name the device name.
	 */
	public void setName(final String name) {
		insertValue("name", name);
	}

	/**
	 * Gets the device name capability.
	 * @return the device name.
	 */
	public String getName() {
		return (String) getValueAs("name");
	}

	/**
	 * Sets the OS type capability.
	 * @param osType the OS type.
	 */
	public void setOsType(final String osType) {
		insertValue("ostype", osType);
	}

	/**
	 * Gets the OS type capability.
	 * @return the OS type.
	 */
	public String getOsType() {
		return (String) getValueAs("ostype");
	}

	/**
	 * Sets the OS version capability.
	 * @param version the OS version.
	 */
	public void setOsVersion(final String version) {
		insertValue("osversion", version);
	}

	/**
	 * Gets the OS version capability.
	 * @return the OS version.
	 */
    public String getOsVersion() {
		return (String) getValueAs("osversion");
    }

	/**
	 * Sets the manufacturer capability.
	 * @param manufacturer the manufacturer.
	 */
    public void setManufacturer(final String manufacturer) {
		insertValue("manufacturer", manufacturer);
    }

	/**
	 * Gets the manufacturer capability.
	 * @return the manufacturer.
	 */
    public String getManufacturer() {
		return (String) getValueAs("manufacturer");
    }

	/**
	 * Sets the device model capability.
	 * @param model the model.
	 */
    public void setModel(final String model) {
		insertValue("model", model);
    }

	/**
	 * Gets the device model capability.
	 * @return the model.
	 */
    public String getModel() {
		return (String) getValueAs("model");
    }

	/**
	 * Sets the device fleetType capability.
	 * @param fleetType the fleet type.
	 */
	public void setFleetType(final String fleetType) {
		insertValue("fleetType", fleetType);
	}

	/**
	 * Gets the device fleetType capability.
	 * @return the fleetType.
	 */
	public String getFleetType() {
		return (String) getValueAs("fleetType");
	}

	/**
	 * Sets the location capability.
	 * @param location the location.
	 */
	public void setLocation(final String location) {
		insertValue("location", location);
	}

	/**
	 * Gets the device location capability.
	 * @return the location.
	 */
	public String getLocation() {
		return (String) getValueAs("location");
	}

	/**
	 * Sets the source capability.
	 * @param source the source.
	 */
	public void setSource(final String source) {
		insertValue("source", source);
	}

	/**
	 * Gets the device source capability.
	 * @return the source.
	 */
	public String getSource() {
		return (String) getValueAs("source");
	}

	/**
	 * Sets the value for an arbitrary capability.
	 * This method provides a generic way to set a capability, and can be used
	 * instead of calling one of the specific capability set methods.
	 * @param name the capability name.
	 * @param value the capability value.
	 * @throws GeneralLeanFtException
	 */
	public void set(final String name, final Object value) throws GeneralLeanFtException {
		mapByReflectionBehavior.set(name, value);
	}

	/**
	 * Returns the value for an arbitrary capability.
	 * This method provides a generic way to get a capability, and can be used
	 * instead of calling one of the specific capability get methods.
	 * @param name the capability name.
	 * @return the capability value.
	 * @throws GeneralLeanFtException
	 */
	public Object get(final String name) throws GeneralLeanFtException {
		return mapByReflectionBehavior.get(name);
	}

	@Override
	public Map<String, Object> getMap() {
		// Returns the inherited properties field itself, not a copy.
		return properties;
	}



	public static abstract class Init<T extends Init<T>> {
		/**
		 * Case-insensitive keys, so "osType" and "ostype" are one entry. A later put replaces the
		 * value but keeps the first key's spelling.
		 */
		private Map<String, Object> map = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
		protected Init() {}
		protected abstract T self();
		public DeviceDescription build() {
			try {
				// Each build creates a new description from the current map, so the builder can be
				// reused and later builds see later changes.
				return DeviceDescription.fromMap(map);
			} catch(final GeneralLeanFtException e) {
				// Converts the checked exception so build needs no throws clause; the cause is
				// kept.
				throw new IllegalArgumentException("failed to create DeviceDescription", e);
			}
		}

		/**@see DeviceDescription#setId(String) */
		public T id(final String id) {
			map.put("id", id);
			return self();
		}

		/**@see DeviceDescription#setName(String) */
		public T name(final String name) {
			map.put("name", name);
			return self();
		}

		/**@see DeviceDescription#setOsType(String) */
		public T osType(final String osType) {
			// Key spelled "osType" here, while setOsType stores "ostype".
			map.put("osType", osType);
			return self();
		}

		/**@see DeviceDescription#setOsVersion(String) */
		public T osVersion(final String osVersion) {
			map.put("osVersion", osVersion);
			return self();
		}

		/**@see DeviceDescription#setManufacturer(String) */
		public T manufacturer(final String manufacturer) {
			map.put("manufacturer", manufacturer);
			return self();
		}

		/**@see DeviceDescription#setModel(String) */
		public T model(final String model) {
			map.put("model", model);
			return self();
		}

		/**@see DeviceDescription#setFleetType(String) */
		public T fleetType(final String fleetType) {
			map.put("fleetType", fleetType);
			return self();
		}

		/**@see DeviceDescription#setLocation(String) */
		public T location(final String location) {
			map.put("location", location);
			return self();
		}

		/**@see DeviceDescription#setSource(String) */
		public T source(final String source) {
			map.put("source", source);
			return self();
		}

		/**@see DeviceDescription#set(String, Object) */
		public T set(final String name, final Object value) {
			// Replaces any earlier value whose name differs only in letter case, including values
			// set by the typed builder methods.
			map.put(name, value);
			return self();
		}
	}

	public static class Builder extends Init<Builder> {
		protected Builder self() {
			return this;
		}
	}
}
