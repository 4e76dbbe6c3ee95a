// Stand-in for the Guava-style to-string helper: the class name and its values in braces.
package format;

import support.ValueNode;

public final class ToStringHelper {
    private final String className;
    private final ValueNode head = new ValueNode();
    /** The last node; callers append after it. */
    public Object tail = head;

    public ToStringHelper(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueNode node = head.next; node != null; node = node.next) {
            text.append(separator).append(node.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
