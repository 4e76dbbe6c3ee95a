// Stand-in for the measurement consent type.
package appmeasurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
