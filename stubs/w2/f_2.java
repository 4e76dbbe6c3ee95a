// Stand-in for the public Mobile Ads ad request: the internal request it carries.
package w2;

public class f_2 {
    public d3.e2_2 a;
}
