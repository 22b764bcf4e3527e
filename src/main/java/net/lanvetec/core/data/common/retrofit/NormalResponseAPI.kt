/*
 * Marker annotation that is kept in compiled binaries but is invisible to runtime reflection.
 */
package net.lanvetec.core.data.common.retrofit

@Retention(AnnotationRetention.BINARY)
annotation class NormalResponseAPI
