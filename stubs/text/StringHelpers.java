// Stand-in for the outlined string-concatenation helpers.
package text;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String prefix, StringBuilder builder) {
        return prefix + builder;
    }

    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
