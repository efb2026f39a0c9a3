package com.hp.lft.sdk.ai;

import java.util.Arrays;

public class AiOCRSettings
{
    private String[] languages;
    private OCRType ocrType;

    public AiOCRSettings setLanguages(String[] languages)
    {
        if (languages == null) {
            this.languages = null;
        } else {
            // Copied so that later changes to the caller's array do not alter these settings.
            this.languages = Arrays.copyOf(languages, languages.length);
        }

        return this;
    }

    /**
     * Sets the languages for this setting.
     *
     * @param languages the languages to set, using a comma separator between each language, e.g. "en,fr". Passing null
     *                  clears the languages.
     * @return this, the current settings object.
     */
    public AiOCRSettings setLanguages(String languages)
    {
        // Parts are not trimmed, so "en, fr" yields "en" and " fr".
        this.languages = (languages != null) ? languages.split(",") : null;
        return this;
    }

    public AiOCRSettings setOCRType(OCRType ocrType)
    {
        this.ocrType = ocrType;
        return this;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    String[] getLanguages()
    {
        return this.languages;
    }

    OCRType getOcrType()
    {
        return this.ocrType;
    }
}
