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

    private ButterKnife() {
    }

    /**
     * Binds an activity against its window's decor view.
     */
    public static Unbinder a(Activity target) {
        return b(target, target.getWindow().getDecorView());
    }

    /**
     * Binds the target against the views under source. A target without a binding class binds
     * nothing.
     */
    public static Unbinder b(Object target, View source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.")
                    || name.startsWith("java.")) {
                break;
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "_ViewBinding", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            return create(binding, type, target, source);
        }
        return NONE;
    }

    private static Unbinder create(Class<?> binding, Class<?> type, Object target, View source) {
        try {
            Constructor<?> constructor = binding.getConstructor(type, View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding " + binding.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding " + binding.getName(), e);
        }
    }
}
