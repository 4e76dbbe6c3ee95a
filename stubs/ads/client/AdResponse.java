// Stand-in for the ads SDK response info (no member is called).
package ads.client;

public class AdResponse {
}
