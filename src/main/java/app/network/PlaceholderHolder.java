/*
 * Final, empty concrete subclass of AbstractDualListener that adds no members.
 */
package app.network;

public final class PlaceholderHolder extends AbstractDualListener {}
