package com.hp.lft.sdk.wpf;

/**
 * The form in which a WPF calendar writes its dates: the short form (e.g. 3/5/2024) or the long
 * one (e.g. Tuesday, March 5, 2024).
 */
public enum DateFormatType
{
    SHORT,
    LONG
}
