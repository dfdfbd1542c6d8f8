/*
 * Two no-argument callbacks that report whether an operation succeeded or failed.
 */
package ua.alnovel.tv.utils;

public interface ApiCallCallbacks {

	public void onSuccess();
	public void onFailure();

}
