package com.hp.lft.report;

import java.awt.image.RenderedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * What a verification reports: its name, description, the operation it checked, the values it
 * compared and an optional image.
 */
public class VerificationData {

    public List<VerificationParameter> verificationParameters = new ArrayList<VerificationParameter>();
    public String name;
    public String description;
    public String operationName;
    public RenderedImage image;
}
