/*
 * Two scroll directions, each carrying a sign: Top is -1 and Bottom is 1.
 */
package chat.view;

public enum ScrollDirection {
    Top(-1),
    Bottom(1);

    private final int value;

    ScrollDirection(int direction) {
        this.value = direction;
    }

    public int getDirection() {
        return this.value;
    }
}
