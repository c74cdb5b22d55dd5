package com.valtenor.mvvmarchitecture.common;

import android.support.annotation.NonNull;

/**
 * This interface represents a command that is desired to be executed on a
 * {@link Navigator}.
 */
public interface NavigationCommand<T extends Navigator> {

	/**
	 * @param navigator the navigator type that is an instance of T
	 */
	void execute(@NonNull T navigator);
}
