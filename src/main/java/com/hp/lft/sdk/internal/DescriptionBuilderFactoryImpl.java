package com.hp.lft.sdk.internal;

/**
 * The default DescriptionBuilderFactory.
 */
public class DescriptionBuilderFactoryImpl implements DescriptionBuilderFactory {
}
