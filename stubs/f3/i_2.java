// Stand-in for the Mobile Ads overlay listener holder.
package f3;

public class i_2 {
    public Object c;
}
