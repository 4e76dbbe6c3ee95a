// Stand-in for an ad-loader-builder option or listener type of the ads SDK (no members are called).
package com.google.android.gms.internal.ads;

public interface CustomTemplateClickListener {
}
