// Stand-in for DataTransport Transformer: only the members app/callbacks call.
package transport;

public interface PayloadTransformer<A, B> {
    /**
     * Returns null for any value; DataTransport's Transformer has no default body and converts the
     * value.
     */
    default Object apply(Object value) { return null; }
}
