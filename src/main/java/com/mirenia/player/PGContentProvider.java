/*
 * Content provider that serves as a startup hook. When Android creates it, it records itself in a
 * shared static list, which PGApplication and PGPlayerActivity read to collect observers. Its data
 * methods return null or zero, and both observer getters return null.
 */
package com.mirenia.player;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public class PGContentProvider extends ContentProvider  implements DefaultPGContentProvider{
    /**
     * One process-wide list shared by every provider instance; each instance appends itself once,
     * in its onCreate.
     */
    public static ArrayList<DefaultPGContentProvider> contentProviderArr = new ArrayList<DefaultPGContentProvider>();

    @Override
    public boolean onCreate() {
        // Registering here works because providers are created before Application.onCreate, which
        // reads this list.
        this.contentProviderArr.add(this);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public DefaultPGActivityObserver getActivityObserver() {
        return null;
    }

    @Override
    public DefaultPGApplicationObserver getApplicationObserver() {
        return null;
    }
}
