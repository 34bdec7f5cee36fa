/*
 * Orders two objects by one of two rules chosen by the constructor's int. Kind 0 casts both to
 * LayoutNode and defers to LayoutNode.a. Any other kind compares byte arrays: the shorter array
 * sorts first, and equal lengths compare the first differing bytes.
 */
package androidx.compose.ui.node;

import java.util.Comparator;

public final class LayoutNodeComparator implements Comparator {
    public final int kind;

    public LayoutNodeComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return LayoutNode.a((LayoutNode) first, (LayoutNode) second);
            default:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                if (firstBytes.length != secondBytes.length) {
                    // Length wins before content, so {9} sorts before {0, 0}.
                    return firstBytes.length - secondBytes.length;
                }
                for (int i = 0; i < firstBytes.length; i++) {
                    byte left = firstBytes[i];
                    byte right = secondBytes[i];
                    if (left != right) {
                        // Bytes are signed, so (byte) 0x80, which is -128, sorts before 0x01.
                        return left - right;
                    }
                }
                return 0;
        }
    }
}
