/*
 * Abstract class with no members, so it declares no state or behavior.
 */
package com.sendbird.android;

public abstract class MessageTypeSwitchMap {

}
