package com.ralvevex.barbershop;

/**
 * The id of the app whose config is shown. Splash stores the id it was opened with (a dynamic
 * link or an intent extra); isStored() then tells the screens that another app is being viewed,
 * which adds "Back to admin" to the drawer and locks the language. The implementation is provided
 * by AppIdStorageModule.
 */
public interface AppIdStorage {

    /**
     * The id stored by store(); the build's own id is in MetaDataHelper.appId, which the server
     * interceptors send instead.
     */
    int getAppId();

    /**
     * True once store() has run, until clear().
     */
    boolean isStored();

    void store(int appId);

    /**
     * After this isStored() is false again, so "Back to admin" leaves the drawer and the language
     * can change.
     */
    void clear();
}
