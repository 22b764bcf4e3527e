/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.sendbird.android;

public interface nc_2 {

}
