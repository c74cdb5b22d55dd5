package com.valtenor.mvvmarchitecture.common;

import android.databinding.Observable;

/**
 * This the MVVM *View Model* abstraction.
 * <p>The view model serves updated data to the view, on two principal channels:</p>
 * <ol>
 *     <li><b>Direct calls</b> to the view</li>
 *     <li><b>Data binding</b> using field accessors that trigger {@link Observable} based logic</li>
 * </ol>
 */
public interface MvvmViewModel extends Observable {

	/**
	 * Representation of <i>onCreate</i> in the lifecycle of the view model.
	 * <p>This is to be called on Android platforms during <code>Activity.onCreate()</code>
	 * or <code>Fragment.onCreate()</code> etc.</p>
	 */
	void onCreate();

	/**
	 * Representation of <i>onResume</i> in the lifecycle of the view model.
	 * <p>This is to be called on Android platforms during <code>Activity.onResume()</code>
	 * or <code>Fragment.onResume()</code> etc.</p>
	 */
	void onResume();

	/**
	 * Representation of <i>onPause</i> in the lifecycle of the view model.
	 * <p>This is to be called on Android platforms during <code>Activity.onPause()</code>
	 * or <code>Fragment.onPause()</code> etc.</p>
	 */
	void onPause();

	/**
	 * Representation of <i>onDestroy</i> in the lifecycle of the view model.
	 * <p>This is to be called on Android platforms during <code>Activity.onDestroy()</code>
	 * or <code>Fragment.onDestroy()</code> etc.</p>
	 */
	void onDestroy();
}
