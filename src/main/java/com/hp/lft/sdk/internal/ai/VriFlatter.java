/*
 * Flattens a Relation locator. The relation type becomes a string under "locator". The anchor is
 * turned into a nested property map under "locator_data", using the JSON parser from the default
 * ServiceRegistry container. clone builds a new Relation from the same type and the same anchor
 * reference.
 */
package com.hp.lft.sdk.internal.ai;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.CloneableObject;
import com.hp.lft.sdk.ai.Relation;
import com.hp.lft.sdk.internal.GroupedPropertyFlatter;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectInfoParser;

import java.util.HashMap;
import java.util.Map;

public class VriFlatter implements GroupedPropertyFlatter, CloneableObject,
		LocatorFlatter<Relation> {
	final private Relation relation;

	private final Logger logger = LogFactory
			.getLogger(VriFlatter.class.getName());

	public VriFlatter(Relation relation) {
		this.relation = relation;
	}

	@Override
	public Relation get() {
		return relation;
	}

	@Override
	public void flatten(Map<String, Object> result) {
		result.put("locator", relationToStr());
		result.put("locator_data",
				getAnchorPropertiesMap());
	}

	private Map<String, Object> getAnchorPropertiesMap() {
		Map<String, Object> replayInfo = new HashMap<String, Object>();

		// Any exception is logged by its message only and not rethrown. The method then returns
		// whatever replayInfo holds, which is the empty map created above if the parser lookup or
		// buildTestObjectHirarchy fails.
		try
		{
			TestObjectInfoParser jsonParser = ServiceRegistry
					.getDefaultContainer().getJsonParser();
			replayInfo = jsonParser.buildTestObjectHirarchy(relation.getAnchor());
			// Added after parsing, so it replaces any "Type" entry already in the parser's result.
			replayInfo.put("Type",
					"PropTestObject");
		}

		catch(Exception ex)
		{
			logger.error(ex.getMessage());
		}

		return replayInfo;
	}

	private String relationToStr()
	{
		switch (relation.getRelationType())
		{
			case WITH_ANCHOR_ABOVE:
				return "withAnchorAbove";
			case WITH_ANCHOR_BELOW:
				return "withAnchorBelow";
			case WITH_ANCHOR_ON_RIGHT:
				return "withAnchorOnRight";
			case WITH_ANCHOR_ON_LEFT:
				return "withAnchorOnLeft";
		}

		// Reached for a relation type with no case, so "locator" is then set to null.
		return null;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new VriFlatter(new Relation(relation.getRelationType(), relation.getAnchor()));
	}
}
