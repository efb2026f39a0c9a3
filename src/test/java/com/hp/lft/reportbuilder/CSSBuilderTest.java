package com.hp.lft.reportbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CSSBuilderTest {

    @TempDir
    Path dir;

    /**
     * VerifySuccess and VerifyFailure are always asked for; an icon found gets a rule, a missing or
     * empty one none, and with no icons at all the CSS is empty.
     */
    @Test
    void writesRulesForIconsFound() throws Exception {
        String iconsFolder = CSSBuilder.IconsFolder;
        Path css = dir.resolve("runresults.css");
        try {
            CSSBuilder.IconsFolder = "/reportbuilder/icons/";
            CSSBuilder.getCssBuilderInstance().build(css.toString(), new HashSet<>(Set.of("Missing")));
            byte[] png = Files.readAllBytes(Path.of(getClass().getResource("/reportbuilder/icons/VerifySuccess.png").toURI()));
            assertEquals(".c-icon-VerifySuccess{width:16px;height:16px;background-image:url('data:image/png;base64,"
                    + Base64.getEncoder().encodeToString(png) + "');}", Files.readString(css));

            CSSBuilder.IconsFolder = "/reportbuilder/none/";
            CSSBuilder.getCssBuilderInstance().build(css.toString(), null);
            assertEquals("", Files.readString(css));
        } finally {
            CSSBuilder.IconsFolder = iconsFolder;
        }
    }
}
