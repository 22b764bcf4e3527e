/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker and ignores
 * it.
 */
package com.sendbird.android

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorAccessHelper(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
