/*
 * Callback reporting a Genre section and whether it is now open.
 */
package ua.alnovel.tv.utils;

import ua.alnovel.tv.model.Genre;

public interface SectionStateChangeListener {

    void onSectionStateChanged(Genre group, boolean isOpen);

}
