/*
 * Declares a view model with no members beyond those BaseViewModel gives.
 */
package com.welvivia.viewmodels;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;

public class AboutVM extends BaseViewModel {

}
