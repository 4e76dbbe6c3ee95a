// Stand-in for the measurement consent type.
package l4;

public enum m1_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
