/*
 * Converts images to and from Base64 text. Encoding goes through an in-memory PNG or BMP, and
 * decoding goes through whatever format ImageIO recognises.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;

public class Base64ImageStringConverter {
	public static RenderedImage base64ToImage(String base64String) throws GeneralLeanFtException {
		BufferedImage image = null;
		byte[] imageByte;
		
		Base64 base64 = new Base64();
		imageByte = base64.decode(base64String);
		
		// ImageIO.read returns null, not an exception, when no reader recognises the bytes, so
		// callers may receive a null image.
		try (ByteArrayInputStream bis = new ByteArrayInputStream(imageByte)) {
			image = ImageIO.read(bis);
		} catch (IOException e) {
			throw new GeneralLeanFtException("failed to convert Base64 to image", e);
		}

		return image;
	}

	public static String imageToBase64(RenderedImage image) throws GeneralLeanFtException {
		String imageString = null;
		
		try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
			
			// Try PNG first, fall back to BMP
			if (!ImageIO.write(image, "PNG", bos) && !ImageIO.write(image, "BMP", bos)){
				// Reached only when neither a PNG writer nor a BMP writer accepts the image.
				throw new GeneralLeanFtException("unsupported image type");
			}

			byte[] imageBytes = bos.toByteArray();

			Base64 base64 = new Base64();
			imageString = base64.encodeAsString(imageBytes);
		} catch (IOException e) {
			throw new GeneralLeanFtException("failed to convert image to Base64", e);
		}

		return imageString;
	}
}
