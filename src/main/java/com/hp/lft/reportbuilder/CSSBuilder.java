/*
 * Writes a CSS file with one rule per icon key; each rule embeds a PNG resource from the classpath
 * as a base64 data URL at 16 by 16 pixels. build adds two fixed icons to the set, asks
 * getEmbeddedIconStyle for each rule, and hands the joined text to Utils for writing. A key whose
 * resource is missing or empty adds no rule.
 */
package com.hp.lft.reportbuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;

public class CSSBuilder {

    static CSSBuilder cssBuilder = null;

    /**
     * Returns cssBuilder when it is set, otherwise a new builder on each call; nothing shown here
     * assigns the field.
     */
    static CSSBuilder getCssBuilderInstance() {
        if (cssBuilder == null) {
            return new CSSBuilder();
        }
        return cssBuilder;
    }

    static String IconsFolder = "/icons/";

    /**
     * The caller's set is changed, since the two Verify icons are added to it. Only the two caught
     * exceptions are turned into the generic message; an IOException from reading an icon
     * propagates as is.
     */
    public void build(String cssFilePath, Set<String> iconSet) throws Exception {
        try {
            StringBuilder sb = new StringBuilder();

            if (iconSet == null) {
                iconSet = new HashSet<>();
            }

            iconSet.add("VerifySuccess");
            iconSet.add("VerifyFailure");

            for (String item : iconSet) {
                sb.append(this.getEmbeddedIconStyle(item));
            }

            Utils.getUtilsInstance().generateFile(cssFilePath, sb.toString());
        } catch (FileNotFoundException | UnsupportedEncodingException ex) {
            throw new Exception("Saving css file failed");
        }
    }

    String getEmbeddedIconStyle(String iconKey) throws IOException {
        if (iconKey == null) {
            return "";
        }
        // The absolute resource path is /icons/<key>.png, looked up through the ReportBuilder
        // class.
        try (InputStream is = ReportBuilder.class.getResourceAsStream(IconsFolder + iconKey + ".png")) {
            if (is == null) {
                return "";
            }

            byte[] resourceAsByteArray = this.getBytes(is);

            if (resourceAsByteArray == null || resourceAsByteArray.length == 0) {
                return "";
            }

            String iconBase64Str = this.base64Encode(resourceAsByteArray);
            return this.getEmbeddedIconCssStyle(iconKey, iconBase64Str);
        }
    }

    /**
     * The key "VerifySuccess" gives a rule for the class .c-icon-VerifySuccess with width 16px,
     * height 16px and the encoded image as its background.
     */
    private String getEmbeddedIconCssStyle(String iconKey, String iconBase64Str){
        return String.format(".c-icon-%s{width:%spx;height:%spx;background-image:url('data:image/png;base64,%s');}",
                iconKey,16,16,
                iconBase64Str);
    }
    private String base64Encode(byte[] byteArray){
        return new Base64().encodeAsString(byteArray);
    }

    /**
     * A ByteArrayInputStream is read in one call sized by available(). Any other stream is copied
     * in 1024-byte chunks until read returns -1.
     */
    byte[] getBytes(InputStream is)
            throws IOException {
        int size = 1024;
        byte[] buf;
        if (is instanceof ByteArrayInputStream) {
            size = is.available();
            buf = new byte[size];
            is.read(buf, 0, size);
        } else {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                buf = new byte[size];
                int len = 0;
                while ((len = is.read(buf, 0, size)) != -1) {
                    bos.write(buf, 0, len);
                }
                buf = bos.toByteArray();
            }
        }
        return buf;
    }

}
