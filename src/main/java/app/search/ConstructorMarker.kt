/*
 * Class whose constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package app.search

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(constructorMarker: DefaultConstructorMarker?)
