package com.hp.lft.report.internal;

/**
 * Presents a value as an HTML fragment for a node's description.
 */
public interface ObjectValuePresenter {

    String present(Object value);
}
