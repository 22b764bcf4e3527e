package descriptor

import descriptors.ClassDescriptor
import types.SimpleType

// The second constructor argument is accepted but not kept.
class ClassDescriptorType(override val classDescriptor: ClassDescriptor, original: ClassDescriptorType?) : TypeProvider, ClassDescriptorProvider {
    override val type: SimpleType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassDescriptorType)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{$type}"
}
