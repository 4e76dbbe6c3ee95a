// Stand-in for the Play services API-availability singleton handed to clients.
package app.api;

public final class ApiInfo {
    public static final ApiInfo instance = new ApiInfo();
}
