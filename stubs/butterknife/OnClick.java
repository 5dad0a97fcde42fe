// Stand-in for ButterKnife's @OnClick: marks a method that a _ViewBinding class sets as a click
// listener. It only documents the binding; the bindings are written by hand.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {

    /**
     * The view ids; empty when the binding class names them.
     */
    int[] value() default {};
}
