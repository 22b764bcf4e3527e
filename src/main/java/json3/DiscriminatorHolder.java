/*
 * Holds one mutable discriminator name, which can be reassigned after construction.
 */
package json3;

public final class DiscriminatorHolder {
    public String discriminatorToSkip;

    public DiscriminatorHolder(String discriminatorToSkip) {
        this.discriminatorToSkip = discriminatorToSkip;
    }
}
