/*
 * Declares a conversion from a T to a V, with a descriptor passed alongside.
 */
package convert

import descriptor.Descriptor

interface Mapper<T, V> {
    fun convert(from: T, descriptor:Descriptor<*>): V
}
