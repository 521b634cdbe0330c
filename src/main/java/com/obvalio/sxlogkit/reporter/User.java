/*
 * Passes the context and group to SmcicLogger and keeps the upload url in a public field.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

/**
 * Reporter for user events, sent to url like the other reporters.
 */
public class User extends SmcicLogger {
    /**
     * Public and not final, so callers can change the url after construction.
     */
    public String url;

    public User(Context _ctx, String _group, String _url) {
        super(_ctx, _group);
        url = _url;
    }
}
