package com.mirenia.tollgate.androidcontentprovidersupport;

public final class R {

    private R() {
        // utility class, no instantiation
    }
}
