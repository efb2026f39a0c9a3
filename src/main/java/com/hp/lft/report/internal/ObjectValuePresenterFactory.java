package com.hp.lft.report.internal;

/**
 * Chooses the presenter for a value.
 */
public interface ObjectValuePresenterFactory {

    ObjectValuePresenter getPresenter(Object value);
}
