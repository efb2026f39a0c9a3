package com.hp.lft.sdk;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;

/**
 * Common contract for every test object. getParent and the display-name pair are plain accessors.
 * The existence, highlight, snapshot, text, image and wait members all declare
 * GeneralLeanFtException. Image similarity and matching option are passed as byte values, and this
 * interface does not limit their range.
 */
public interface TestObject extends TestObjectDescriber
{
	/**
	 * Returns the parent of the object.
	 */	
	TestObject getParent();
	
	/**
	 * Returns the description of this object.
	 */	
	Description getDescription() throws GeneralLeanFtException;
	
	/**
	 * Replaces the description of this object with the new description.
	 */	
	void setDescription(Description description) throws GeneralLeanFtException;
	
	/**
	 * Returns whether the object exists and is visible to the agent.
	 */	
	boolean exists() throws GeneralLeanFtException;
	
	/**
	 * Returns whether the object exists and is visible to the agent.
	 */
	boolean exists(Integer index) throws GeneralLeanFtException;
	
	/**
	 * Highlights the object.
	 */
	void highlight() throws GeneralLeanFtException;
	
	/**
	 * Finds and returns all direct or indirect children which match the given class 
	 * and which match the properties and values specified in the given test object arguments.
	 */
	public <TChild extends TestObject> TChild[] findChildren(Class<TChild> testObjectClass, Description childDescription) throws GeneralLeanFtException, CloneNotSupportedException;
	
	/**
	 * Takes the same class and description pair as findChildren and declares the same two checked
	 * exceptions, including CloneNotSupportedException, so callers must handle both. Changing this
	 * signature changes every implementing class.
	 */
	public <TChild extends TestObject> int highlightMatches(Class<TChild> testObjectClass, Description childDescription) throws GeneralLeanFtException, CloneNotSupportedException;
	
	/**
	 * Returns a captured image of the object.
	 */
	RenderedImage getSnapshot() throws GeneralLeanFtException;
	
	/**
	 * Neither display-name accessor declares GeneralLeanFtException, so an implementation cannot
	 * throw it while reading or storing the name.
	 */
	String getDisplayName();
	void setDisplayName(String displayName);

	/**
	 * Extracts the text from the object area.
	 */
	String getVisibleText() throws GeneralLeanFtException;	
	
	/**
	 * Extracts the text from the specified area.
	 */
	String getVisibleText(Rectangle region) throws GeneralLeanFtException;
	
	/**
	 * Finds text in the object and returns its coordinates.
	 */
	Rectangle[] getTextLocations(String text) throws GeneralLeanFtException;
	
	/**
	 * Finds text in the specified area and returns its coordinates.
	 */
	Rectangle[] getTextLocations(String text, Rectangle region) throws GeneralLeanFtException;
	
	
	/**
	 * Verifies that the specified image exists inside the object and returns its coordinates.
	 * @param expectedImage The expected image to match against.
	 * @return A point representing the coordinates of the image.
	 */
	public Point verifyImageExists(RenderedImage expectedImage) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the specified image exists inside the object and returns its coordinates.
	 * @param expectedImage The expected image to match against.
	 * @param similarity The selected similarity level.
	 * @return A point representing the coordinates of the image.
	 */
	public Point verifyImageExists(RenderedImage expectedImage, byte similarity) throws GeneralLeanFtException;
	
	
	/**
	 * Verifies that the object matches the specified image.
	 * @param expectedImage The expected image to match with.
	 * @return Returns true if the image matches.
	 */
	
	public boolean verifyImageMatch(RenderedImage expectedImage) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the object matches the specified image.
	 * The way the object checks for similarity is based on the selected similarity level.
	 * @param expectedImage The expected image to match with.
	 * @param similarity The selected similarity level.
	 * @return Returns true if the image matches.
	 */
	public boolean verifyImageMatch(RenderedImage expectedImage,byte similarity) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the object matches the specified image.
	 * The way the object checks for similarity is based on the selected similarity level.
	 * 
	 * @param expectedImage The expected image to match against.
	 * @param similarity The selected similarity level.
	 * @param option The matching option.
	 * @return Returns true if the image matches.
	 */
	public boolean verifyImageMatch(RenderedImage expectedImage,byte similarity, byte option) throws GeneralLeanFtException;

	/**
	 * Verifies that the object matches the specified image and taking the mask in account.
	 * @param expectedImage The expected image to match against.
	 * @param maskArea The mask area which the check ignores.
	 * @return Returns true if the image matches.
	 */
	public boolean verifyImageMatch(RenderedImage expectedImage,ImageMaskArea maskArea) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the object matches the specified image and taking the mask in account.
	 * @param expectedImage The expected image to match against.
	 * @param maskArea The mask area which the check ignores.
	 * @param similarity The selected similarity level.
	 * @return Returns true if the image matches.
	 */
	
	public boolean verifyImageMatch(RenderedImage expectedImage,ImageMaskArea maskArea,byte similarity) throws GeneralLeanFtException;
	
	/**
	 * Verifies that the object matches the specified image and taking the mask in account.
	 * @param expectedImage The expected image to match against.
	 * @param maskArea The mask area which the check ignores.
	 * @param similarity The selected similarity level.
	 * @param option The matching option.
	 * @return Returns true if the image matches.
	 */
	public boolean verifyImageMatch(RenderedImage expectedImage,ImageMaskArea maskArea,byte similarity,byte option) throws GeneralLeanFtException;

	/**
	 * Waits until the item exists or the configured timeout expires.
	 * Returns true if the item exists.
	 */
	public boolean waitUntilExists() throws GeneralLeanFtException;
	
	/**
	 * Waits until the item exists or the specified timeout expires.
	 * Returns true if the item exists.
	 */
	public boolean waitUntilExists(int timeout) throws GeneralLeanFtException;
}
