/*
 * Login event that carries input-code text to loginEventFlow collectors.
 */
package app.smarttv.login

data class GetInputCodeText(val inputCodeText: String) : LoginEvent()
