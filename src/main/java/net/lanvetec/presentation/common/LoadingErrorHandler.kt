package net.lanvetec.presentation.common

/**
 * Marks a view model whose side-effect flow takes the loading flag and the error toasts; the
 * behaviour (isLoading, onCatch, sendErrorToastSideEffect, sendExceptionToastSideEffect) is in
 * ErrorStateHandler.kt. Kotlin form of the listed LoadingErrorHandler.java, whose flow and error
 * types don't exist here.
 */
interface LoadingErrorHandler
