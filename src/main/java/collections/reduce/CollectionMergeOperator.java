/*
 * Merges two values with the rule picked by kind: kind 0 adds two boxed Integers, and any other
 * kind appends the second List onto the first.
 */
package collections.reduce;

import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class CollectionMergeOperator implements BinaryOperator {
    public final int kind;

    public CollectionMergeOperator(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        int kind = this.kind;
        Object left = first;
        Object right = second;
        switch (kind) {
            case 0:
                int leftValue = ((Integer) left).intValue();
                int rightValue = ((Integer) right).intValue();
                // Integer.sum wraps on overflow, so 2147483647 plus 1 gives -2147483648.
                return Integer.valueOf(Integer.sum(leftValue, rightValue));
            default:
                List list = (List) left;
                Set characteristics = Streams.ArrayCollector.characteristics;
                // The left list is changed in place and returned, so it must be mutable; for
                // example, [1,2] and [3] yield the same left object, now holding [1,2,3].
                list.addAll((List) right);
                return list;
        }
    }
}
