/*
 * Holds one ad request's settings, taken from an AdRequestConfigBuilder at construction and
 * stamped with the time the object was created.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestConfig {
    /**
     * Field initializers run before the constructor body, so this clock reading marks the moment
     * the object was created.
     */
    public final long creationTimeMillis = System.currentTimeMillis();

    public final Set keywords;
    public final Bundle extras;
    public final ArrayList contentUrls;
    public final boolean designedForFamilies;
    public final Set testDeviceIds;
    public final int childDirectedTag, requestAgent;
    public final Bundle mediationExtras;
    public final Set categoryExclusions;

    public AdRequestConfig(AdRequestConfigBuilder builder){
        this.contentUrls=builder.contentUrls;

        // This set is wrapped as an unmodifiable view, as are the test device ids and category
        // exclusions. Writes through these fields fail, but later changes to the builder's sets
        // still show through.
        this.keywords= Collections.unmodifiableSet(builder.keywords);
        this.extras=builder.extras;

        Collections.unmodifiableMap(builder.networkExtras);

        this.requestAgent=builder.requestAgent;
        this.testDeviceIds=Collections.unmodifiableSet(builder.testDeviceIds);
        this.mediationExtras=builder.mediationExtras;
        this.categoryExclusions=Collections.unmodifiableSet(builder.categoryExclusions);
        this.designedForFamilies=builder.designedForFamilies;
        this.childDirectedTag=builder.childDirectedTag;
    }

}
