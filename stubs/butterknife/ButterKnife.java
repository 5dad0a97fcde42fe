// Stand-in for ButterKnife's binder: finds the generated <Target>_ViewBinding class of the target
// (or of its nearest superclass that has one) and runs its (target, View) constructor.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private static final Unbinder NONE = new Unbinder() {
    };

    public static Unbinder a(Activity target) {
        return b(target, target.getWindow().getDecorView());
    }

    /** Binds the target against the views under source; without a binding class, binds nothing. */
    public static Unbinder b(Object target, View source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            Constructor<?> binding;
            try {
                binding = Class.forName(type.getName() + "_ViewBinding", true,
                        type.getClassLoader()).getConstructor(type, View.class);
            } catch (ReflectiveOperationException e) {
                continue;
            }
            try {
                return (Unbinder) binding.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding " + binding.getName(), cause);
            }
        }
        return NONE;
    }
}
