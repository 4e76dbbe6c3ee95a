// Stand-in for a raw Mobile Ads result.
package com.google.android.gms.internal.ads;

public class ac0 {
}
