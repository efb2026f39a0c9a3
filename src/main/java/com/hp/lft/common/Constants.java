package com.hp.lft.common;

/**
 * Names shared by the common helpers.
 */
public final class Constants {

    /**
     * The environment variable that points at the product home folder.
     */
    public static final String LEANFT_HOME_ENVIRONMENT_VARIABLE = "LEANFT_HOME";

    private Constants() {
    }
}
