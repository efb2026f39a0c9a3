/*
 * Declares the date, time, style and value operations of a Java calendar control, each of which
 * can throw GeneralLeanFtException; the annotations link it to its type name, technology and
 * default description class.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.sql.Time;
import java.util.Date;

/**
 * A date or time control in a Java application.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = CalendarDescription.class)
public interface Calendar extends UiObjectBase, TestObject {

	Date getDate() throws GeneralLeanFtException;

	void setDate(Date date) throws GeneralLeanFtException;

	/**
	 * The time type is java.sql.Time, not a java.util type.
	 */
	Time getTime() throws GeneralLeanFtException;

	void setTime(Time time) throws GeneralLeanFtException;

	CalendarStyle getStyle() throws GeneralLeanFtException;

	String getValue() throws GeneralLeanFtException;
}
