package com.i100c.openlib.common.base.presenter;

/**
 * Marker for MVP presenters.
 */
public interface BasePresenter {
}
