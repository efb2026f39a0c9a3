/*
 * Pairs a relation type with an anchor AiObject so that another AiObject can be located relative
 * to that anchor. Both fields can be changed through setters, and getProperties exposes them as a
 * grouped property map.
 */
package com.hp.lft.sdk.ai;

import com.hp.lft.sdk.internal.GroupedProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Enables to locate an {@link AiObject} in a relation to another {@link AiObject}.
 */
public class Relation implements Locator, GroupedProperty {

	private RelationType relationType;
	private AiObject anchor;

	public Relation(RelationType relationType, AiObject anchor) {
		super();
		this.relationType = relationType;
		this.anchor = anchor;
	}

	public RelationType getRelationType() {
		return relationType;
	}

	public void setRelationType(RelationType relationType) {
		this.relationType = relationType;
	}

	public AiObject getAnchor() {
		return anchor;
	}
	
	public void setAnchor(AiObject anchor) {
		this.anchor = anchor;
	}

	@Override
	public Map<String, Object> getProperties() {
		Map<String, Object> props = new HashMap<String, Object>();
		
		props.put("RelationType", getRelationType());
		props.put("Anchor", getAnchor());
		
		return props;
	}
}
