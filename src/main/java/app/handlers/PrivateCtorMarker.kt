/*
 * An empty class whose constructor only same-module code can call.
 */
package app.handlers

class PrivateCtorMarker internal constructor()
