// Stand-in for R8's androidx.lifecycle.ViewModelProvider.Factory: b(KClass, extras), c(Class, extras), a(Class) = create.
package androidx.lifecycle;

public interface u0_2 extends ViewModelProvider.Factory {
    default s0_2 a(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default s0_2 c(Class<?> modelClass, Object extras) {
        return a(modelClass);
    }

    default s0_2 b(kotlin.reflect.KClass<?> modelClass, Object extras) {
        return c(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
