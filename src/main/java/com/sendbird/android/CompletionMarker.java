/*
 * Empty interface, so implementing it requires no methods.
 */
package com.sendbird.android;

public interface CompletionMarker {

}
