package com.hp.lft.report.internal;

import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Saves the images of report nodes as PNG files in the report's Resources folder.
 */
public class ReportImageHandler {

    /**
     * @return the path of the file written, relative to the report folder, with '/' separators.
     */
    public static String handleUserImage(RenderedImage image, String generatedReportPath) throws IOException {
        String relativePath = "Resources/" + UUID.randomUUID() + ".png";
        File file = new File(generatedReportPath, relativePath);
        file.getParentFile().mkdirs();
        if (!ImageIO.write(image, "png", file)) {
            throw new IOException("No PNG writer for the image");
        }
        return relativePath;
    }
}
