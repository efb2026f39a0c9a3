package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Base64ImageStringConverter;

import java.awt.image.RenderedImage;

public class InsightDescription  extends DescriptionBase {
	
	
	public InsightDescription(){
		super();
	}
	
	public InsightDescription(RenderedImage image) throws GeneralLeanFtException{
		super();
		setImage(image);
	}
	
	/**
	 * Similarity is stored as given, with no range check here.
	 */
	public InsightDescription(RenderedImage image, int similarity) throws GeneralLeanFtException{
		super();
		setImage(image);
		setSimilarity(similarity);
	}
	
	/**
	 * Sets the image to be used for locating the InsightObject.
	 * @param image
	 * @throws GeneralLeanFtException 
	 */
	public void setImage(RenderedImage image) throws GeneralLeanFtException{
		// Stored as a Base64 string under "ImageSrcBase64Stream". A null image stores null instead
		// of being encoded.
		this.insertValue("ImageSrcBase64Stream", image!=null? Base64ImageStringConverter.imageToBase64(image): null);
	}

	/**
	 * 
	 * @return Image used for locating the InsightObject.
	 * @throws GeneralLeanFtException 
	 */
	public RenderedImage getImage() throws GeneralLeanFtException{
		// Decodes the stored string, so the result is a newly decoded image, not the instance
		// passed to setImage.
		String stringValue = (String) this.getValueAs("ImageSrcBase64Stream");
		return stringValue!=null? Base64ImageStringConverter.base64ToImage(stringValue): null;
	}
	
	/**
	 * Sets similarity level for Insight source.
	 * @param similarity
	 */
	public void setSimilarity(Integer similarity){
		this.insertValue("similarity", similarity);
	}

	/**
	 * 
	 * @return Similarity percentage used in image matching.
	 */
	public Integer getSimilarity(){
		return (Integer)this.getValueAs("similarity");
	}
}
