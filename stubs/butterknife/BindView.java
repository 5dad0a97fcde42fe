// Stand-in for ButterKnife's @BindView: marks a field that a _ViewBinding class sets. It only
// documents the binding; the bindings are written by hand.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {

    /**
     * The view id; -1 when the binding class names it.
     */
    int value() default -1;
}
