/*
 * Wraps a ClassDescriptor as both an implicit receiver and a this-class receiver and exposes the
 * class's default type. Equality and hash code depend only on the descriptor.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitReceiver as TypeProvider
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ThisClassReceiver as ClassDescriptorProvider

// The second constructor argument is accepted but not kept.
class ClassDescriptorType(private val classDescriptor: ClassDescriptor, original: ClassDescriptorType?) : TypeProvider, ClassDescriptorProvider {
    override fun getClassDescriptor(): ClassDescriptor = classDescriptor

    override fun getType(): SimpleType = classDescriptor.defaultType

    /**
     * Any value that is not a ClassDescriptorType gives null on the right, so it compares unequal.
     */
    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassDescriptorType)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    /**
     * type resolves through getType, so this prints the descriptor's default type inside
     * Class{...}.
     */
    override fun toString(): String = "Class{$type}"
}
