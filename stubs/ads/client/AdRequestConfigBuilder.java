// Stand-in for the ads SDK request builder that an AdRequestConfig snapshots.
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequestConfigBuilder {
    public final ArrayList contentUrls = new ArrayList();
    public final Set keywords = new HashSet();
    public final Bundle extras = new Bundle();
    public final Map networkExtras = new HashMap();
    public int requestAgent = -1;
    public final Set testDeviceIds = new HashSet();
    public final Bundle mediationExtras = new Bundle();
    public final Set categoryExclusions = new HashSet();
    public boolean designedForFamilies;
    public int childDirectedTag = -1;
}
