// Stand-in for the Play services sign-in response.
package n4;

public class j_2 {
    public app.service.ConnectionResult s;
    public x3.v_2 t;
}
