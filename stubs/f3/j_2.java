// Stand-in for the Mobile Ads overlay host: the activity it draws in.
package f3;

import android.app.Activity;

public class j_2 {
    public Activity s;
}
