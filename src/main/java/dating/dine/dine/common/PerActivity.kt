/*
 * Marker annotation kept at runtime; FireStoreModule.provideFireStore carries it.
 */
package dating.dine.dine.common

@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
