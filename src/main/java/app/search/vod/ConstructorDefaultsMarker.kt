/*
 * Declares an empty internal type with no members, state or behavior.
 */
package app.search.vod

internal class ConstructorDefaultsMarker
