/*
 * Sealed base for loginEventFlow events, so when expressions over them can be exhaustive.
 */
package app.smarttv.login

sealed class LoginEvent
