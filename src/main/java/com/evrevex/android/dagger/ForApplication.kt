/*
 * Qualifier that separates the application Context binding from any other Context in the graph.
 */
package com.evrevex.android.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
