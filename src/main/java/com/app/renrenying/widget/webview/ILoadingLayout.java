/*
 * Contract for a pull-to-refresh indicator that is driven by a State value, told the pull progress
 * as a scale, and able to report its content size.
 */
package com.app.renrenying.widget.webview;

public interface ILoadingLayout {

	/**
	 * Only LOADING is marked deprecated, so new code should choose between the other states.
	 */
	public enum State {
		
		NONE,
		RESET,
		
		PULL_TO_REFRESH,
		
		RELEASE_TO_REFRESH,

		REFRESHING,
        
		@Deprecated
		LOADING,

		NO_MORE_DATA,

	}

	
	public void setState(State state);
	
	public State getState();
	
	public void onPull(float scale);
	
	public int getContentSize();

	
}
