/*
 * Supplies observers for the owners to register; a null return is skipped.
 */
package com.mirenia.player;

public interface DefaultPGContentProvider {

    DefaultPGActivityObserver getActivityObserver();

    DefaultPGApplicationObserver getApplicationObserver();
}
