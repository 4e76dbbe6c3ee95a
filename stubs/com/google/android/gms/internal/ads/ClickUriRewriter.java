// Stand-in for the Mobile Ads click-URI signal rewriter: with no signal service it hands the URI back unchanged.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class ClickUriRewriter {
    public Uri rewrite(Uri uri, Object context, Object view, Object activity) throws ClickRewriteException {
        if (uri == null) {
            throw new ClickRewriteException();
        }
        return uri;
    }
}
