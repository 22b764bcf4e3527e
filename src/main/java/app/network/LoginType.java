/*
 * The five sign-in methods, as plain enum constants with no data.
 */
package app.network;

public enum LoginType {
    card,
    phone,
    kakao,
    naver,
    trans;
}
