package com.valtenor.mvvmarchitecture.common;

/**
 * This the MVVM *View Model Navigator* abstraction.
 * <p>
 *     Navigation is requested through {@link NavigationCommand} commands executed
 *     on a navigator.
 * </p>
 */
public interface Navigator {
}
