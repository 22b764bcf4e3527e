/*
 * Converts between the integer HTTP method codes of a request spec and method names. Unknown codes
 * map to GET, and unknown names map to code 1. Name matching is case-sensitive, so "post" yields
 * 1.
 */
package com.bitmovin.player.core.http;

// Http method codes: 1 = GET, 2 = POST, 3 = HEAD
final class HttpMethods {
    public static String methodName(int httpMethod) {
        return switch (httpMethod) {
            case 2 -> "POST";
            case 3 -> "HEAD";
            default -> "GET";
        };
    }

    public static int methodCode(String method) {
        return switch (method) {
            case "POST" -> 2;
            case "HEAD" -> 3;
            default -> 1;
        };
    }
}
