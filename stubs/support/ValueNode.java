// Stand-in for the Guava-style to-string value node: one value and the next node.
package support;

public final class ValueNode {
    public ValueNode next;
    public Object value;
}
