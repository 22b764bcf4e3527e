/*
 * Sealed root of the list-row models; each subclass passes its gameTypeId upward.
 */
package app.model

sealed class BaseGameType(val gameTypeId: Long)
