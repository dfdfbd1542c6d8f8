/*
 * Callback that hands the clicked Channel to its listener.
 */
package ua.alnovel.tv.utils;

import ua.alnovel.tv.model.Channel;

public interface ItemClickListener {
	public void itemClicked(Channel channel);
}
