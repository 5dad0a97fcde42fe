// Stand-in for ButterKnife's debouncing click listener: a click is dropped when it comes before
// the main thread has finished handling the one accepted before it.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private boolean enabled = true;
    private final Runnable enableAgain = () -> enabled = true;

    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            view.post(enableAgain);
            a(view);
        }
    }

    /**
     * Handles an accepted click.
     */
    public abstract void a(View view);
}
