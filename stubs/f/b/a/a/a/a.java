// Stand-in for the list adapter base the app's adapters extend; hands on to the served
// BaseRecyclerViewAdapterHelper BaseQuickAdapter.
package f.b.a.a.a;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.b.a.a.a.c.d_2;

import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public a(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected final void convert(VH holder, T item) {
        f(holder, item);
    }

    /**
     * Binds one row.
     */
    protected abstract void f(VH holder, T item);

    /**
     * Sets the item click listener; null removes it.
     */
    public void O(d_2 listener) {
        if (listener == null) {
            setOnItemClickListener(null);
        } else {
            setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
        }
    }

    /**
     * The item at the given position.
     */
    public T v(int position) {
        return getItem(position);
    }

    /**
     * Replaces the list.
     */
    public void K(Collection<? extends T> items) {
        setList(items);
    }

    /**
     * Shows this layout while the list is empty. The adapter must already be set on its
     * RecyclerView.
     */
    public void H(int layoutResId) {
        setEmptyView(layoutResId);
    }

    public List<T> n() {
        return getData();
    }

    public Context m() {
        return getContext();
    }
}
