/*
 * Marker annotation that is stored in class files but is not readable through reflection at run
 * time.
 */
package net.lanvetec.core.data.common.retrofit

@Retention(AnnotationRetention.BINARY)
annotation class ValidRedirectResponseAPI
